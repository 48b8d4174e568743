// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class MapItems {
    public static MapItems of(String s1, CookieHandler cookieHandler, String s2, RenderInBrowserHandler renderInBrowserHandler, String s3, StoreSettingHandler storeSettingHandler, String s4, SettingHandler settingHandler, String s5, ContentVerticalOptOutHandler contentVerticalOptOutHandler) { return null; }
}
