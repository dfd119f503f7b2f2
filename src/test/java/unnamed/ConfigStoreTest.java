/*
 * Checks ConfigStore against a real MMKV store under Robolectric. The first config put is held in
 * memory, and a later put leaves it in place. Saved or updated items end up as fastjson strings
 * keyed by strategy id. hasStoredConfig follows the entry under configKey. Writes run on
 * TaskExecutor's shared executor, so the test shuts that executor down and waits for it before
 * reading the store back; this can be done only once per JVM.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Waits for the background writes by shutting the shared executor down: surefire gives each test class its own JVM. */
@RunWith(RobolectricTestRunner.class)
public class ConfigStoreTest {
    @Test
    public void storesTheConfigInMemoryAndItsItemsAsJson() throws Exception {
        // Opens the MMKV instance named by ConfigStore.mmkvName, so entries can be read back
        // directly.
        MMKV store = MmkvManager.getMmkv(ConfigStore.mmkvName);
        // Nothing has been written under configKey yet in this JVM.
        assertFalse(ConfigStore.hasStoredConfig());
        AdAutoStrategyData data = StrategyTest.parsedResponse();
        ConfigStore.putConfig(data);
        assertSame(data, ConfigStore.getConfig());
        AdAutoStrategyData withoutAddresses = StrategyTest.parsedResponse();
        withoutAddresses.setAddressItems(new ArrayList<>());
        // A second config that differs only by having no address items does not replace the held
        // one: getConfig still returns the first object.
        ConfigStore.putConfig(withoutAddresses);
        assertSame(data, ConfigStore.getConfig());

        ConfigStore.saveItem(data.getItems().get(0));
        AdAutoStrategyData.ConfigItem changed = new AdAutoStrategyData.ConfigItem();
        changed.setAutoStrategyId("a1");
        changed.setValues(data.getItems().get(0).getValues().subList(0, 1));
        // Updating a1 with just the first of s1's values changes the held config's extra item in
        // place, leaving it with one value.
        ConfigStore.update(changed);
        assertEquals(1, data.getExtraItems().get(0).getValues().size());

        // Shutting down lets the queued writes finish; awaitTermination returning true means they
        // all ran within ten seconds.
        TaskExecutor.getInstance().executor.shutdown();
        assertTrue(TaskExecutor.getInstance().executor.awaitTermination(10, TimeUnit.SECONDS));
        // After the update, the stored a1 keeps its url and carries the ks group first.
        AdAutoStrategyData.ConfigItem storedAddress = JSON.parseObject(store.decodeString("a1"), AdAutoStrategyData.ConfigItem.class);
        assertEquals("https://strategies.invalid/a1", storedAddress.getUrl());
        assertEquals(List.of("ks"), storedAddress.getGroups().get(0).getKeys());
        List<AdAutoStrategyData.StrategyGroup> storedGroups =
                JSON.parseObject(store.decodeString("s1"), AdAutoStrategyData.ConfigItem.class).getGroups();
        // s1 is stored with all three groups, and the second ecpm item of its first group keeps
        // its upper gap of 50; s2 has an entry of its own under its key.
        assertEquals(3, storedGroups.size());
        assertEquals(50, storedGroups.get(0).getEcpmItems().get(1).getMax());
        assertEquals("s2", JSON.parseObject(store.decodeString("s2"), AdAutoStrategyData.ConfigItem.class).getKey());

        // A plain string under configKey is enough to make hasStoredConfig true.
        store.encode(ConfigStore.configKey, "stored");
        assertTrue(ConfigStore.hasStoredConfig());
    }
}
