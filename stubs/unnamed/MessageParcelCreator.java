// Stand-in for the Play services creator of MessageParcel: reads back the two fields it writes.
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public class MessageParcelCreator implements Parcelable.Creator<MessageParcel> {
    @Override
    public MessageParcel createFromParcel(Parcel in) {
        int end = SafeParcelReader.validateObjectHeader(in);
        String text = null;
        Bundle extras = null;
        while (in.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(in);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    text = SafeParcelReader.createString(in, header);
                    break;
                case 2:
                    extras = SafeParcelReader.createBundle(in, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(in, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(in, end);
        return new MessageParcel(text, extras);
    }

    @Override
    public MessageParcel[] newArray(int size) {
        return new MessageParcel[size];
    }
}
