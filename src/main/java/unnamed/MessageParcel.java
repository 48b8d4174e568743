package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class MessageParcel extends SafeParcelable {
    public static final Parcelable.Creator<MessageParcel> CREATOR = new MessageParcelCreator();
    public final String text;
    public final Bundle extras;

    public MessageParcel(String text, Bundle extras) {
        this.text = text;
        this.extras = extras;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The header is finished after all fields so the total length can be written; field ids 1
        // and 2 must match the creator.
        int header = ParcelWriter.beginHeader(dest);
        ParcelWriter.writeString(dest, 1, this.text, false);
        ParcelWriter.writeBundle(dest, 2, this.extras, false);
        ParcelWriter.finishHeader(dest, header);
    }
}
