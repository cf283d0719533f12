/*
 * Exercises ConfigStore.get through the shared cache: each test publishes a ConfigMap and reads
 * typed keys. The reset after each test puts back an empty map, so no stored values leak into
 * later tests.
 */
package app.config;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Collections;

import org.junit.After;
import org.junit.Test;

/** Typed config lookups: stored values win, anything missing or null takes the key's default. */
public class ConfigStoreTest {

    @After
    public void reset() {
        // Without this, the values stored by one test would change the defaults seen by the next.
        ConfigStore.cache.setValue(new ConfigMap(Collections.emptyList()));
    }

    @Test
    public void emptyStoreAnswersEachKeysDefault() {
        // Each key carries its own type and default: Booleans, an Integer, color and type strings,
        // and null for a key that has no default.
        assertEquals(Boolean.FALSE, ConfigStore.get(AppConfigKeys.adsEnabled));
        assertEquals(Boolean.TRUE, ConfigStore.get(AppConfigKeys.btnUpdateEnabled));
        assertEquals(25, ConfigStore.get(AppConfigKeys.cardRadius));
        assertEquals("#080e16c7", ConfigStore.get(AppConfigKeys.backgroundColor));
        assertEquals("COLOR", ConfigStore.get(AppConfigKeys.backgroundType));
        assertEquals(null, ConfigStore.get(AppConfigKeys.logo));
    }

    @Test
    public void storedValuesReplaceDefaultsButNullDoesNot() {
        // The list combines a stored value, a null value and a repeated name, one for each lookup
        // rule.
        ConfigStore.cache.setValue(new ConfigMap(Arrays.asList(
            new AppConfig("APP_ADS_ENABLED", "BOOLEAN", true),
            new AppConfig("APP_CARD_RADIUS", "INTEGER", 8),
            new AppConfig("APP_TEXT_COLOR", "COLOR", null),
            new AppConfig("APP_CARD_RADIUS", "INTEGER", 12))));

        assertEquals(Boolean.TRUE, ConfigStore.get(AppConfigKeys.adsEnabled));
        // a later entry with the same name replaces the earlier one
        assertEquals(12, ConfigStore.get(AppConfigKeys.cardRadius));
        // The null APP_TEXT_COLOR entry is ignored, so the key's default color is returned.
        assertEquals("#FFFFFFFF", ConfigStore.get(AppConfigKeys.textColor));
        // A key missing from the list keeps its default, TRUE here.
        assertEquals(Boolean.TRUE, ConfigStore.get(AppConfigKeys.successToastEnabled));
    }
}
