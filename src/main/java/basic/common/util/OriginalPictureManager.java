package basic.common.util;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The originals of the pictures shown in reduced form: where each original is, its size, and
 * whether it is being downloaded or has been.
 */
public class OriginalPictureManager {

    private static final OriginalPictureManager INSTANCE = new OriginalPictureManager();

    /**
     * Thread-safe collections, though the four are not updated together atomically.
     */
    private final Map<String, String> originalPaths = new ConcurrentHashMap<>();
    private final Map<String, Integer> originalSizes = new ConcurrentHashMap<>();
    private final Set<String> downloading = Collections.synchronizedSet(new HashSet<String>());
    private final Set<String> downloaded = Collections.synchronizedSet(new HashSet<String>());

    public static OriginalPictureManager getInstance() {
        return INSTANCE;
    }

    /** Records the original of a picture, as the one who got the picture knows it. */
    public void setOriginalPicture(String path, String originalPath, int size) {
        // ConcurrentHashMap rejects null, so a null path or originalPath throws
        // NullPointerException.
        originalPaths.put(path, originalPath);
        originalSizes.put(path, size);
    }

    /** The original's address, null when the picture has none. */
    public String getOriginalPicturePath(String path) {
        // Guarded because ConcurrentHashMap.get(null) throws.
        return path == null ? null : originalPaths.get(path);
    }

    /** The original's size in bytes, 0 when unknown. */
    public int getOriginalPictureSize(String path) {
        Integer size = path == null ? null : originalSizes.get(path);
        return size == null ? 0 : size;
    }

    public boolean isDownloading(String path) {
        return downloading.contains(path);
    }

    public void startDownloading(String path) {
        downloading.add(path);
    }

    public void cancelDownloading(String path) {
        downloading.remove(path);
    }

    public void downloadComplete(String path) {
        // Removed, then added, so in between a reader sees the path in neither set.
        downloading.remove(path);
        downloaded.add(path);
    }

    /**
     * Once set, this stays true; nothing here removes from downloaded.
     */
    public boolean isOriginalPictureDownloaded(String path) {
        return downloaded.contains(path);
    }
}
