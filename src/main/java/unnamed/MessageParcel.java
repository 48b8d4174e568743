/*
 * Parcelable holder of a string and a Bundle, written in SafeParcel format under field ids 1 and
 * 2, with MessageParcelCreator as its creator.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class MessageParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<MessageParcel> CREATOR = new MessageParcelCreator();
    public final String text;
    public final Bundle extras;

    public MessageParcel(String text, Bundle extras) {
        this.text = text;
        this.extras = extras;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // beginObjectHeader marks where the object starts and finishObjectHeader fills in its
        // length, so the two calls must bracket every field write.
        int header = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString(dest, 1, this.text, false);
        SafeParcelWriter.writeBundle(dest, 2, this.extras, false);
        SafeParcelWriter.finishObjectHeader(dest, header);
    }
}
