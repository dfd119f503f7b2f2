/*
 * Picks the strategy table that applies to an ad and then, within that table, the eCPM range.
 * findMatch chooses a ConfigItem from AdStrategyRepository's data: by position type when the
 * strategy type is 5, and by id otherwise. findBestMatch then takes the first group that lists the
 * platform key and whose bid range holds the ecpm. findRangeMatch then takes the first item whose
 * range, shifted by the match's weight, holds a later ecpm. Items without groups are handed to one
 * lazily created StrategyRecorder, and findOrCreateMatch never returns null.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AdStrategyMatcher {

  /**
   * lowerBound, upperBound, value and label are set only by create; createMatch leaves them at
   * zero or null and fills key, name, rule and weight instead.
   */
  public static final class Match {
    public String key;
    public String name;
    public double lowerBound;
    public double upperBound;
    public double weight;
    public AdAutoStrategyData.StrategyGroup rule;
    public String value;
    public String label;

    /**
     * Copies name into name, value and label, and uses lowerBound as the weight; rule stays null,
     * so findRangeMatch returns null for such a match.
     */
    public static Match create(String key, double lowerBound, double upperBound, String name) {
      long start = System.currentTimeMillis();
      Match match = new Match();
      match.key = key;
      match.lowerBound = lowerBound;
      match.upperBound = upperBound;
      match.value = name;
      match.label = name;
      match.name = name;
      match.weight = lowerBound;
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1737536669396L) {
        System.out.println(elapsed + StringDecoder.decode(""));
      }
      return match;
    }

    public String describe() {
      long start = System.currentTimeMillis();
      String text = StringDecoder.decode("") + weight
          + StringDecoder.decode("") + (rule == null ? null : rule.getLowerBound())
          + StringDecoder.decode("") + (rule == null ? null : rule.getUpperBound())
          + StringDecoder.decode("") + rule;
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1737536669396L) {
        System.out.println(elapsed + StringDecoder.decode(""));
      }
      return text;
    }
  }

  public static final String defaultKey = StringDecoder.decode("");
  public static StrategyRecorder instance;

  @NonNull
  public static Match findOrCreateMatch(int strategyType, @Nullable String label, int type, double ecpm, String rkey) {
    long start = System.currentTimeMillis();
    Match match = findBestMatch(strategyType, label, type, ecpm, rkey);
    if (match == null) {
      // The fallback has a null rule and keeps ecpm as its weight, so findRangeMatch on it always
      // returns null.
      match = createMatch(label, rkey, null, ecpm);
    }
    long elapsed = System.currentTimeMillis() - start;
    if (elapsed > 1737536669396L) {
      System.out.println(elapsed + StringDecoder.decode(""));
    }
    return match;
  }

  public static Match findBestMatch(int adStrategyType, @Nullable String name, int type, double rawEcpm, String rkey) {
    long start = System.currentTimeMillis();
    // Resolve the config item
    AdAutoStrategyData.ConfigItem item = findMatch(adStrategyType, AdStrategyRepository.getData(), name, type);

    // Record items that have no groups
    if (item != null) {
      // A found item with no groups is reported before matching, and it still yields a null match
      // below.
      reportMissing(item);
    }

    // An rkey equal to the decoded constant is looked up under defaultKey instead.
    String key = StringDecoder.decode("").equals(rkey) ? defaultKey : rkey;
    boolean found = hasEntries(item);
    Match match = null;
    if (found) {
      boolean matchedAny = false;
      // Groups are tried in list order, and the first one that lists the key and holds rawEcpm in
      // its bid range wins.
      for (AdAutoStrategyData.StrategyGroup group : item.getGroups()) {
        if (group.getKeys() != null && group.getKeys().size() > 0 && group.getKeys().contains(key)) {
          matchedAny = true;
          if (isInRange(rawEcpm, group.getLowerBound(), group.getUpperBound())) {
            match = createMatch(item.getName(), rkey, group, rawEcpm);
            break;
          }
        }
      }

      // Fall back to groups under the default key
      if (!matchedAny) {
        // Runs only when no group lists the key at all. Example: group A lists the key with bid
        // range 10 to 20, and group B lists the default key with 0 to 100. For rawEcpm 50, A marks
        // the key as matched but misses the range, so B is never tried and the result is null.
        for (AdAutoStrategyData.StrategyGroup group : item.getGroups()) {
          if (group.getKeys() != null && group.getKeys().size() > 0 && group.getKeys().contains(defaultKey) && isInRange(rawEcpm, group.getLowerBound(), group.getUpperBound())) {
            match = createMatch(item.getName(), rkey, group, rawEcpm);
            break;
          }
        }
      }
    }
    long elapsed = System.currentTimeMillis() - start;
    if (elapsed > 1737536669396L) {
      System.out.println(elapsed + StringDecoder.decode(""));
    }
    // if none of these matched, return null
    return match;

  }

  public static int sanitizeType(int type) {
    long start = System.currentTimeMillis();
    int result;
    switch (type) {
      case 1:
      case 2:
      case 3:
      case 4:
      case 5:
      case 6:
      case 8:
        // Types 1 to 6 and type 8 pass through; 7, 0, negative values and anything above 8 become
        // -1.
        result = type;
        break;
      default:
        result = -1;
        break;
    }
    long elapsed = System.currentTimeMillis() - start;
    if (elapsed > 1737536669396L) {
      System.out.println(elapsed + StringDecoder.decode(""));
    }
    return result;
  }

  public static Match createMatch(String name, String rkey, AdAutoStrategyData.StrategyGroup group, double rawEcpm) {
    long start = System.currentTimeMillis();
    Match match = new Match();
    match.key = name;

    // Unless rkey equals the decoded constant, the match's name is rkey itself; key takes the
    // strategy's id, or the label in the fallback path.
    if (StringDecoder.decode("").equals(rkey)) {
      match.name = StringDecoder.decode("");
    } else {
      match.name = rkey;
    }
    match.rule = group;
    match.weight = rawEcpm;
    long elapsed = System.currentTimeMillis() - start;
    if (elapsed > 1737536669396L) {
      System.out.println(elapsed + StringDecoder.decode(""));
    }
    return match;
  }

  public static void reportMissing(AdAutoStrategyData.ConfigItem ai) {
    long start = System.currentTimeMillis();
    boolean empty = ai != null && (ai.getGroups() == null || ai.getGroups().size() == 0);
    if (empty) {
      getInstance().record(ai.getName(), ai.getValue());
    }
    long elapsed = System.currentTimeMillis() - start;
    if (elapsed > 1737536669396L) {
      System.out.println(elapsed + StringDecoder.decode(""));
    }
  }

  @Nullable
  public static AdAutoStrategyData.ConfigItem findMatch(int adStrategyType, AdAutoStrategyData data, @Nullable String name, int type) {
    long start = System.currentTimeMillis();
    int adType = sanitizeType(type);
    AdAutoStrategyData.ConfigItem ai = null;
    // Strategy type 5 compares the sanitized type with each item's position type and takes the
    // first equal one, so type 7 finds only an item whose position type is -1.
    if (adStrategyType == 5) {
      // Match by sanitized type
      if (data != null && data.getConfigItems() != null && data.getConfigItems().size() > 0) {
        StringDecoder.decode("");
        StringDecoder.decode("");
        for (AdAutoStrategyData.ConfigItem item : data.getConfigItems()) {
          if (adType == item.getType()) {
            ai = item;
            break;
          }
        }
      }
    } else if (!TextUtils.isEmpty(name) && data != null && data.getConfigItems() != null) {
      // Match by name
      for (AdAutoStrategyData.ConfigItem item : data.getConfigItems()) {
        // Any other strategy type needs a non-empty name, and returns the first item whose id
        // equals it; duplicates later in the list are never reached.
        if (name.equals(item.getName())) {
          ai = item;
          break;
        }
      }
    }
    long elapsed = System.currentTimeMillis() - start;
    if (elapsed > 1737536669396L) {
      System.out.println(elapsed + StringDecoder.decode(""));
    }
    return ai;
  }

  public static boolean hasEntries(AdAutoStrategyData.ConfigItem ai) {
    long start = System.currentTimeMillis();
    boolean result = ai != null && ai.getGroups() != null && ai.getGroups().size() > 0;
    long elapsed = System.currentTimeMillis() - start;
    if (elapsed > 1737536669396L) {
      System.out.println(elapsed + StringDecoder.decode(""));
    }
    return result;
  }

  public static synchronized StrategyRecorder getInstance() {
    long start = System.currentTimeMillis();
    // The method is synchronized, so concurrent first calls still create a single recorder, which
    // every later call shares.
    if (instance == null) {
      instance = StrategyRecorder.create();
    }
    StrategyRecorder recorder = instance;
    long elapsed = System.currentTimeMillis() - start;
    if (elapsed > 1737536669396L) {
      System.out.println(elapsed + StringDecoder.decode(""));
    }
    return recorder;
  }

  //region --- Range helpers ---
  public static boolean isInRange(double value, double a, double b) {
    long start = System.currentTimeMillis();
    double lo = Math.min(a, b);
    double hi = Math.max(a, b);
    // The range is half-open and does not depend on argument order: isInRange(5, 10, 0) tests 0 <=
    // 5 < 10 and is true, while a value of 10 is false, so adjacent ranges never both match.
    boolean result = value >= lo && value < hi;
    long elapsed = System.currentTimeMillis() - start;
    if (elapsed > 1737536669396L) {
      System.out.println(elapsed + StringDecoder.decode(""));
    }
    return result;
  }

  @Nullable
  public static AdAutoStrategyData.EcpmStrategyItem findRangeMatch(double ecpm, Match match) {
    long start = System.currentTimeMillis();
    AdAutoStrategyData.EcpmStrategyItem result = null;
    // A negative ecpm, or a match without a rule or items, returns null.
    if (match != null && match.rule != null && match.rule.getEcpmItems() != null && ecpm >= 0) {
      // weight is the ecpm stored when the match was made, so ranges are relative to it: with
      // weight 30, an item from 0 to 10 matches an ecpm from 30 up to, but not including, 40.
      double offset = match.weight;
      for (AdAutoStrategyData.EcpmStrategyItem range : match.rule.getEcpmItems()) {
        if (isInRange(ecpm, range.getMin() + offset, range.getMax() + offset)) {
          result = range;
          break;
        }
      }
    }
    long elapsed = System.currentTimeMillis() - start;
    if (elapsed > 1737536669396L) {
      System.out.println(elapsed + StringDecoder.decode(""));
    }
    return result;
  }
  //endregion

  public static boolean hasMatch(int adStrategyType, String name, int i) {
    long start = System.currentTimeMillis();
    // Does the same lookup and reporting as findBestMatch, but only asks whether the item has any
    // groups, ignoring keys and ranges.
    AdAutoStrategyData.ConfigItem ai = findMatch(adStrategyType, AdStrategyRepository.getData(), name, i);
    if (ai != null) {
      reportMissing(ai);
    }
    boolean result = hasEntries(ai);
    long elapsed = System.currentTimeMillis() - start;
    if (elapsed > 1737536669396L) {
      System.out.println(elapsed + StringDecoder.decode(""));
    }
    return result;
  }
}
