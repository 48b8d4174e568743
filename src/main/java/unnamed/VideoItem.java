package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

// One video row: a list row, a history entry over duration_table, a locked (private) entry
// and a player playlist item all share these fields.
public class VideoItem implements Parcelable {
    public int id;
    // history key and hidden file name: the full path for history rows, the file name for locked entries
    public String name;
    // full path to open, rename or delete
    public String path;
    // 1 list row, 2 header ad row, 3 native ad row, 4 grid cell
    public int type;
    public long duration;
    public String durationText;
    // percent watched
    public int progress;
    public long resumePosition;

    public VideoItem() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Changing one side without
     * the other shifts every later field.
     */
    protected VideoItem(Parcel in) {
        id = in.readInt();
        name = in.readString();
        path = in.readString();
        type = in.readInt();
        duration = in.readLong();
        durationText = in.readString();
        progress = in.readInt();
        resumePosition = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(path);
        dest.writeInt(type);
        dest.writeLong(duration);
        dest.writeString(durationText);
        dest.writeInt(progress);
        dest.writeLong(resumePosition);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags.
        return 0;
    }

    /**
     * Required by Parcelable: it rebuilds items passed through intents and bundles, and sizes
     * arrays of them.
     */
    public static final Creator<VideoItem> CREATOR = new Creator<VideoItem>() {
        @Override
        public VideoItem createFromParcel(Parcel in) {
            return new VideoItem(in);
        }

        @Override
        public VideoItem[] newArray(int size) {
            return new VideoItem[size];
        }
    };
}
