/*
 * Keeps one ad strategy configuration in a soft-referenced memory cache and persists it to an MMKV
 * store, writing each config item as JSON under the item's own key. putConfig caches the object at
 * once and hands saveConfig to a background executor. saveConfig writes every item, replaces the
 * stored key list and timestamp, then removes keys that dropped out of the list. getConfig serves
 * the cached object and otherwise rebuilds it with loadConfig from the key list. update and
 * saveItem rewrite single items asynchronously without changing the key list.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.WorkerThread;

import com.alibaba.fastjson.JSON;
import com.tencent.mmkv.MMKV;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class ConfigStore {
   /**
    * MMKV keys and store name: clearKey is removed at the start of each full save, listKey holds
    * the joined item keys, timestampKey the time of the last full save, and configKey names the
    * memory cache entry and is also read by hasStoredConfig.
    */
   public static final String clearKey = Strings.decode("");
   public static final String configKey = Strings.decode("");
   public static final String listKey = Strings.decode("");
   public static final String mmkvName = Strings.decode("");
   // Loaded config kept in memory until the garbage collector needs the space
   public static final Map<String, SoftReference<Object>> memoryCache = new ConcurrentHashMap<>();
   public static final String timestampKey = Strings.decode("");

   // Removes every stored item whose key is in the previous key list but no longer in the current one
   public static void removeStaleKeys(MMKV mmkv, String previousList, String currentList) throws Exception {
      long startTime = System.currentTimeMillis();
      if (TextUtils.isEmpty(previousList)) {
         long elapsed = System.currentTimeMillis() - startTime;
         if (elapsed > 1737536669385L) {
            System.out.println(elapsed + Strings.decode(""));
         }
      } else {
         // Each previous key is checked against every current key, so the cost grows with the
         // product of the two list lengths.
         String[] previousKeys = previousList.split(Strings.decode(""));
         String[] currentKeys = currentList.split(Strings.decode(""));

         for (String key : previousKeys) {
            boolean stillListed = false;

            for (String currentKey : currentKeys) {
               if (key.equals(currentKey)) {
                  stillListed = true;
                  break;
               }
            }

            // Example: previous keys {a, b, c} and current keys {a, c} remove only b, both from
            // MMKV and, under its encoded key, from SecureStore.
            if (!stillListed) {
               mmkv.remove(key);
               SecureStore store = SecureStore.getInstance();
               boolean removed = store.remove(store.encodeKey(key));
               Strings.decode("");
               new StringBuilder().append(Strings.decode("")).append(key).append(Strings.decode("")).append(Strings.decode(removed ? "" : "")).toString();
            }
         }

         long elapsed = System.currentTimeMillis() - startTime;
         if (elapsed > 1737536669385L) {
            System.out.println(elapsed + Strings.decode(""));
         }
      }
   }

   /**
    * Does nothing when config is null or has no extra items, even if it has regular items.
    * Otherwise the memory cache is replaced synchronously, so getConfig returns the new object
    * before the background disk write has finished.
    */
   public static void putConfig(final AdAutoStrategyData config) {
      long startTime = System.currentTimeMillis();
      if (config == null || config.getExtraItems() == null || config.getExtraItems().isEmpty()) {
         long elapsed = System.currentTimeMillis() - startTime;
         if (elapsed > 1737536669385L) {
            System.out.println(elapsed + Strings.decode(""));
         }

      } else {
         memoryCache.put(configKey, new SoftReference<Object>(config));
         TaskExecutor.executeAsync(new Runnable() {
            public final void run() {
               long taskStartTime = System.currentTimeMillis();
               ConfigStore.saveConfig(config);
               long taskElapsed = System.currentTimeMillis() - taskStartTime;
               if (taskElapsed > 1737536669386L) {
                  System.out.println(taskElapsed + Strings.decode(""));
               }

            }
         });
         long elapsed = System.currentTimeMillis() - startTime;
         if (elapsed > 1737536669385L) {
            System.out.println(elapsed + Strings.decode(""));
         }

      }
   }

   /**
    * Call off the main thread. The items list comes first and the extra items follow, in that
    * order, so the stored key list keeps that order and loadConfig reads items back in it.
    */
   @WorkerThread
   public static void saveConfig(AdAutoStrategyData config) {
      long startTime = System.currentTimeMillis();
      if (config == null) {
         long elapsed = System.currentTimeMillis() - startTime;
         if (elapsed > 1737536669385L) {
            System.out.println(elapsed + Strings.decode(""));
         }

      } else {
         MMKV mmkv = MmkvManager.getMmkv(mmkvName);
         mmkv.remove(clearKey);
         StringBuilder keyList = new StringBuilder();
         List<AdAutoStrategyData.ConfigItem> items = new ArrayList<>();
         if (config.getItems() != null) {
            items.addAll(config.getItems());
         }

         if (config.getExtraItems() != null) {
            items.addAll(config.getExtraItems());
         }

         try {
            for (int i = 0; i < items.size(); i++) {
               encodeItem(mmkv, items.get(i));
               keyList.append(items.get(i).getKey());
               // No separator follows the last key, so keys a, b and c give a, separator, b,
               // separator, c.
               if (i != items.size() - 1) {
                  keyList.append(Strings.decode(""));
               }
            }

            String currentList = keyList.toString();
            // The old list must be read before it is overwritten, because removeStaleKeys needs it
            // to find the keys that were dropped.
            String previousList = mmkv.decodeString(listKey);
            mmkv.encode(listKey, currentList);
            mmkv.encode(timestampKey, System.currentTimeMillis());
            removeStaleKeys(mmkv, previousList, currentList);
            Strings.decode("");
            String savedMessage = Strings.decode("") + currentList;
         } catch (Exception e) {
            e.printStackTrace();
            Strings.decode("");
            String errorMessage = Strings.decode("") + e;
         }

         long elapsed = System.currentTimeMillis() - startTime;
         if (elapsed > 1737536669385L) {
            System.out.println(elapsed + Strings.decode(""));
         }

      }
   }

   /**
    * Rebuilds a config from the stored key list. Returns null when no list is stored. Every loaded
    * item goes into items and none into extra items. Keys whose stored JSON is empty are skipped.
    */
   public static AdAutoStrategyData loadConfig() {
      long startTime = System.currentTimeMillis();
      MMKV mmkv = MmkvManager.getMmkv(mmkvName);
      long loadStartTime = System.currentTimeMillis();
      AdAutoStrategyData data = null;

      try {
         try {
            String keyList = mmkv.decodeString(listKey);
            String[] keys;
            if (!TextUtils.isEmpty(keyList)) {
               keys = keyList.split(Strings.decode(""));
            } else {
               keys = null;
            }

            if (keys != null && keys.length != 0) {
               Strings.decode("");
               String listMessage = Strings.decode("") + keyList;
               data = new AdAutoStrategyData();
               ArrayList<AdAutoStrategyData.ConfigItem> items = new ArrayList<>();
               data.setItems(items);

               for (String key : keys) {
                  String json = mmkv.decodeString(key);
                  Strings.decode("");
                  String keyMessage = Strings.decode("") + key;
                  // A missing or empty value for a listed key is skipped rather than treated as an
                  // error.
                  if (!TextUtils.isEmpty(json)) {
                     AdAutoStrategyData.ConfigItem item = JSON.parseObject(json, AdAutoStrategyData.ConfigItem.class);
                     items.add(item);
                     Strings.decode("");
                     new StringBuilder()
                           .append(Strings.decode(""))
                           .append(key)
                           .append(Strings.decode(""))
                           .append(item != null && item.getValues() != null ? item.getValues().size() : 0)
                           .toString();
                  }
               }
            }
         } catch (Exception e) {
            ErrorInfo errorInfo = new ErrorInfo();
            errorInfo.message = e.getMessage();
            errorInfo.tag = Strings.decode("");
            ErrorReporter.report(errorInfo);
         }
      } catch (Throwable t) {
         Strings.decode("");
         String elapsedMessage = Strings.decode("") + (System.currentTimeMillis() - loadStartTime);
         long elapsed = System.currentTimeMillis() - startTime;
         if (elapsed > 1737536669385L) {
            System.out.println(elapsed + Strings.decode(""));
         }

         throw t;
      }

      Strings.decode("");
      String elapsedMessage = Strings.decode("") + (System.currentTimeMillis() - loadStartTime);
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1737536669385L) {
         System.out.println(elapsed + Strings.decode(""));
      }

      return data;
   }

   /**
    * Returns the cached object when its soft reference still holds one. Otherwise it loads the
    * config from disk and caches it only if the load gave a result, so after a null load the next
    * call tries the disk again.
    */
   public static AdAutoStrategyData getConfig() {
      long startTime = System.currentTimeMillis();
      Map<String, SoftReference<Object>> cache = memoryCache;
      String key = configKey;
      SoftReference<Object> reference = cache.get(key);
      Object cached;
      if (reference != null) {
         cached = reference.get();
      } else {
         cached = null;
      }

      // This check is false both when no entry exists and when the garbage collector has cleared
      // the reference.
      if (cached instanceof AdAutoStrategyData) {
         AdAutoStrategyData data = (AdAutoStrategyData) cached;
         long elapsed = System.currentTimeMillis() - startTime;
         if (elapsed > 1737536669385L) {
            System.out.println(elapsed + Strings.decode(""));
         }

         return data;
      } else {
         AdAutoStrategyData data = loadConfig();
         if (data != null) {
            cache.put(key, new SoftReference<Object>(data));
         }

         long elapsed = System.currentTimeMillis() - startTime;
         if (elapsed > 1737536669385L) {
            System.out.println(elapsed + Strings.decode(""));
         }

         return data;
      }
   }

   /**
    * Copies the incoming values into each stored item with the same key, so the cached object
    * changes in place, and rewrites that item on the executor. A key that is not already stored is
    * ignored, and the key list is never changed. item.getKey() and item.getValues() must be
    * non-null, as both are dereferenced here.
    */
   public static void update(AdAutoStrategyData.ConfigItem item) {
      long startTime = System.currentTimeMillis();
      AdAutoStrategyData config = getConfig();
      Set<AdAutoStrategyData.ConfigItem> storedItems = new HashSet<>();
      if (config != null) {
         if (config.getItems() != null) {
            storedItems.addAll(config.getItems());
         }

         if (config.getExtraItems() != null) {
            storedItems.addAll(config.getExtraItems());
         }
      }

      if (storedItems.size() > 0) {
         for (final AdAutoStrategyData.ConfigItem storedItem : storedItems) {
            if (item.getKey().equals(storedItem.getKey())) {
               storedItem.setValues(item.getValues());
               TaskExecutor.executeAsync(new Runnable() {
                  public final void run() {
                     long taskStartTime = System.currentTimeMillis();
                     ConfigStore.encodeItem(MmkvManager.getMmkv(mmkvName), storedItem);
                     long taskElapsed = System.currentTimeMillis() - taskStartTime;
                     if (taskElapsed > 1737536669386L) {
                        System.out.println(taskElapsed + Strings.decode(""));
                     }

                  }
               });
               Strings.decode("");
               String updatedMessage = Strings.decode("") + storedItem.getKey() + Strings.decode("") + item.getValues().size();
            }
         }
      }

      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1737536669385L) {
         System.out.println(elapsed + Strings.decode(""));
      }

   }

   /**
    * Queues a write of this one item only; the memory cache and the key list stay unchanged, so
    * loadConfig skips it unless its key is already listed. item.getValues() must be non-null
    * because its size is read here.
    */
   public static void saveItem(final AdAutoStrategyData.ConfigItem item) {
      long startTime = System.currentTimeMillis();
      TaskExecutor.executeAsync(new Runnable() {
         public final void run() {
            long taskStartTime = System.currentTimeMillis();
            ConfigStore.encodeItem(MmkvManager.getMmkv(mmkvName), item);
            long taskElapsed = System.currentTimeMillis() - taskStartTime;
            if (taskElapsed > 1737536669386L) {
               System.out.println(taskElapsed + Strings.decode(""));
            }

         }
      });
      Strings.decode("");
      String savedMessage = Strings.decode("") + item.getKey() + Strings.decode("") + item.getValues().size();
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1737536669385L) {
         System.out.println(elapsed + Strings.decode(""));
      }

   }

   /**
    * Returns true only when a non-empty string is stored under configKey. Any exception while
    * reading is reported and gives false.
    */
   public static boolean hasStoredConfig() {
      long startTime = System.currentTimeMillis();
      String storedConfig = null;

      boolean empty;
      try {
         storedConfig = MmkvManager.getMmkv(mmkvName).decodeString(configKey, null);
         empty = TextUtils.isEmpty(storedConfig);
      } catch (Exception e) {
         ErrorInfo errorInfo = new ErrorInfo();
         errorInfo.message = storedConfig;
         errorInfo.tag = Strings.decode("");
         ErrorReporter.report(errorInfo);
         long elapsed = System.currentTimeMillis() - startTime;
         if (elapsed > 1737536669386L) {
            System.out.println(elapsed + Strings.decode(""));
         }

         return false;
      }

      boolean hasConfig = !empty;
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1737536669386L) {
         System.out.println(elapsed + Strings.decode(""));
      }

      return hasConfig;
   }

   /**
    * Serialises the item with fastjson and stores the JSON under the item's key, replacing any
    * earlier value. Call off the main thread.
    */
   @WorkerThread
   public static void encodeItem(MMKV mmkv, AdAutoStrategyData.ConfigItem item) {
      long startTime = System.currentTimeMillis();
      String json = JSON.toJSONString(item);
      mmkv.encode(item.getKey(), json);
      Strings.decode("");
      new StringBuilder().append(Strings.decode("")).append(item.getKey()).append(Strings.decode("")).append(item.getValues() != null ? item.getValues().size() : 0).toString();
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1737536669385L) {
         System.out.println(elapsed + Strings.decode(""));
      }

   }
}
