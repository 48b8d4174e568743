/*
 * Rebuilds an IntStringData from a safe-parcel Parcel. The object header gives the end offset, and
 * tagged fields are read until that offset. Fields 1, 2, 3 and 1000 are kept and any other id is
 * skipped. A field missing from the parcel stays 0 or null, and a repeated id overwrites the
 * earlier value. ensureAtEnd then checks that reading stopped exactly at the end.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class IntStringCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        String text = null;
        int end = SafeParcelReader.validateObjectHeader(in);
        int field1000 = 0;
        int firstInt = 0;
        int thirdInt = 0;
        while (in.dataPosition() < end) {
            int header = in.readInt();
            // The low 16 bits of each header hold the field id.
            switch (65535 & header) {
                case 1:
                    firstInt = SafeParcelReader.readInt(in, header);
                    break;
                case 2:
                    text = SafeParcelReader.createString(in, header);
                    break;
                case 3:
                    thirdInt = SafeParcelReader.readInt(in, header);
                    break;
                case 1000:
                    field1000 = SafeParcelReader.readInt(in, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(in, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(in, end);
        // The constructor takes field 1000 first, then fields 1, 2 and 3.
        return new IntStringData(field1000, firstInt, text, thirdInt);
    }

    @Override
    public final Object[] newArray(int size) {
        return new IntStringData[size];
    }
}
