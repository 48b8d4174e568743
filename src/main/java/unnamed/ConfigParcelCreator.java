/*
 * Rebuilds a ParcelableConfig from a Parcel in SafeParcel format and allocates typed arrays of it.
 * createFromParcel reads the object header to learn where the object's data ends. It then reads
 * one field header at a time and dispatches on its id until that end is reached. Finally it passes
 * the collected values to the constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ConfigParcelCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Returns the end position of this object's data. Any field id that never appears keeps
        // the default set below: null, 0 or false.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String text = null;
        int number = 0;
        byte[] bytes = null;
        String[] firstStrings = null;
        String[] secondStrings = null;
        long longValue = 0;
        boolean firstFlag = false;
        boolean secondFlag = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id.
            switch (0xffff & header) {
                case 1:
                    firstFlag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 2:
                    text = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    number = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    bytes = SafeParcelReader.createByteArray(parcel, header);
                    break;
                case 5:
                    firstStrings = SafeParcelReader.createStringArray(parcel, header);
                    break;
                case 6:
                    secondStrings = SafeParcelReader.createStringArray(parcel, header);
                    break;
                case 7:
                    secondFlag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 8:
                    longValue = SafeParcelReader.readLong(parcel, header);
                    break;
                default:
                    // Skips an unrecognised id by the size stored in its header, so parcels that
                    // carry extra fields still read.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if the read position did not finish exactly at the end taken from the header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments are passed in field id order, 1 through 8.
        return new ParcelableConfig(firstFlag, text, number, bytes, firstStrings, secondStrings, secondFlag, longValue);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableConfig[size];
    }
}
