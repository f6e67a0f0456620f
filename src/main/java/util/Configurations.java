/*
 * Looks up a string setting by key in the default loaded Typesafe config.
 */
package util;

import com.typesafe.config.ConfigFactory;

public class Configurations {

    public static String getString(String key) {
        return ConfigFactory.load().getString(key);
    }

}
