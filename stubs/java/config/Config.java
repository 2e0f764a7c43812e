package config;

/**
 * Stand-in for the vendor payment jar's config (config.Config), which is not available here; the
 * WeChat app id is a placeholder since WeChat is not reached.
 */
public class Config {
    public static String APP_ID = "wx_placeholder_app_id";
}
