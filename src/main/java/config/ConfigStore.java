package config;

import java.util.Properties;

/**
 * The app's settings (res/raw/config.properties), read by key.
 */
public final class ConfigStore extends Properties {
}
