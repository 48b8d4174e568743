/*
 * Rebuilds a StringArrayData from a safe-parcel Parcel, reading tagged fields up to the end offset
 * given by the object header. Field 1 is a string, fields 2 and 3 are string arrays, and any other
 * id is skipped. Missing fields stay null, and ensureAtEnd checks that reading stopped exactly at
 * the end.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StringArrayCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        String[] thirdArray = null;
        int end = SafeParcelReader.validateObjectHeader(in);
        String text = null;
        String[] secondArray = null;
        while (in.dataPosition() < end) {
            int header = in.readInt();
            // The low 16 bits of each header hold the field id.
            int fieldId = 65535 & header;
            // Field 3 is tested before the switch, but the outcome matches one switch with three
            // cases.
            if (fieldId != 3) {
                switch (fieldId) {
                    case 1:
                        text = SafeParcelReader.createString(in, header);
                        break;
                    case 2:
                        secondArray = SafeParcelReader.createStringArray(in, header);
                        break;
                    default:
                        SafeParcelReader.skipUnknownField(in, header);
                        break;
                }
            } else {
                thirdArray = SafeParcelReader.createStringArray(in, header);
            }
        }
        SafeParcelReader.ensureAtEnd(in, end);
        return new StringArrayData(text, secondArray, thirdArray);
    }

    @Override
    public final Object[] newArray(int size) {
        return new StringArrayData[size];
    }
}
