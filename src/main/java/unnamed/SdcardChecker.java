package unnamed;

import android.net.Uri;
import android.provider.DocumentsContract;

// A granted tree must be the root of a removable volume: the walks below it start at the volume root.
public class SdcardChecker {

    public boolean isSdcardUri(Uri uri) {
        if (uri == null || !"com.android.externalstorage.documents".equals(uri.getAuthority())) {
            return false;
        }
        String docId = DocumentsContract.getTreeDocumentId(uri);
        // "1234-5678:" is a card root. "primary:" also ends at a root but is the phone's own
        // storage, and a subfolder like "1234-5678:Movies" is refused.
        return docId.endsWith(":") && !docId.startsWith("primary");
    }
}
