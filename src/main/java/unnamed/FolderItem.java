package unnamed;

// One video found by the MediaStore scan.
public class FolderItem {
    /**
     * All fields are plain text and stay null until set.
     */
    public String path;
    public String folderName;
    // length in ms, as text
    public String duration;
}
