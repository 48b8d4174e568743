package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a StringArrayData from a parcel of tagged fields. Fields may come in any order. Unknown
 * ids are skipped, and a field that is absent stays null.
 */
public final class StringArrayCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        String[] thirdArray = null;
        int end = ParcelReader.validateHeader(in);
        String text = null;
        String[] secondArray = null;
        while (in.dataPosition() < end) {
            int header = in.readInt();
            // The low 16 bits of each header hold the field id.
            int fieldId = 65535 & header;
            if (fieldId != 3) {
                switch (fieldId) {
                    case 1:
                        text = ParcelReader.readString(in, header);
                        break;
                    case 2:
                        secondArray = ParcelReader.readStringArray(in, header);
                        break;
                    default:
                        ParcelReader.skip(in, header);
                        break;
                }
            } else {
                thirdArray = ParcelReader.readStringArray(in, header);
            }
        }
        // Runs after the loop so that reading stops exactly at the end the header declared, even
        // when fields were skipped.
        ParcelReader.ensureEnd(in, end);
        return new StringArrayData(text, secondArray, thirdArray);
    }

    @Override
    public final Object[] newArray(int size) {
        return new StringArrayData[size];
    }
}
