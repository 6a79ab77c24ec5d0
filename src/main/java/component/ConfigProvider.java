/*
 * Exposes the app's ConfigStore to whatever implements this single getter.
 */
package component;

import config.ConfigStore;

public interface ConfigProvider {
    ConfigStore getConfigStore();
}
