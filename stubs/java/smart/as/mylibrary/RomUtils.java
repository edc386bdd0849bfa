// Stand-in for RomUtils, smart.as.mylibrary (not served): only the members the app calls.
package smart.as.mylibrary;

import android.text.TextUtils;

/**
 * Keeps the user's latest avatar URL and nickname. The app passes "" for the part that did not
 * change, so an empty value leaves the kept one as it is.
 */
public class RomUtils {

    private static String headUrl = "";
    private static String name = "";

    public static synchronized void setHead(String avatarUrl, String nickname) {
        if (!TextUtils.isEmpty(avatarUrl)) {
            headUrl = avatarUrl;
        }
        if (!TextUtils.isEmpty(nickname)) {
            name = nickname;
        }
    }
}
