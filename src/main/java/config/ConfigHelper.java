package config;

/** The stopwatch keeps a field of this type; nothing in the app sets or calls it. */
public class ConfigHelper {
}
