// Stand-in for the device's MediaStore provider (authority "media"), which Robolectric lacks:
// rows kept in memory, each row's bytes in a file under the context's files dir.
package stubs.media;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.BaseColumns;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MediaStoreProvider extends ContentProvider {
    private static final Pattern LIKE_SELECTION =
            Pattern.compile("\\s*(\\w+)\\s+LIKE\\s+\\?\\s*", Pattern.CASE_INSENSITIVE);

    private final List<Map<String, Object>> rows = new ArrayList<>();
    private long nextId = 1;

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public synchronized Uri insert(Uri uri, ContentValues values) {
        Map<String, Object> row = new LinkedHashMap<>();
        long id = nextId++;
        row.put(BaseColumns._ID, id);
        if (values != null) {
            for (Map.Entry<String, Object> e : values.valueSet()) {
                row.put(e.getKey(), stored(e.getValue()));
            }
        }
        rows.add(row);
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection,
                                     String[] selectionArgs, String sortOrder) {
        // The sortOrder argument is ignored, so rows come back in insertion order, whereas the
        // real MediaStore provider sorts by it.
        List<Map<String, Object>> found = matching(uri, selection, selectionArgs);
        String[] columns = projection;
        if (columns == null) {
            Set<String> all = new LinkedHashSet<>();
            for (Map<String, Object> row : found) {
                all.addAll(row.keySet());
            }
            columns = all.toArray(new String[0]);
        }
        MatrixCursor cursor = new MatrixCursor(columns, found.size());
        for (Map<String, Object> row : found) {
            Object[] values = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) {
                values[i] = row.get(columns[i]);
            }
            cursor.addRow(values);
        }
        return cursor;
    }

    @Override
    public synchronized String getType(Uri uri) {
        if (rowId(uri) < 0) {
            return null;
        }
        List<Map<String, Object>> found = matching(uri, null, null);
        return found.isEmpty() ? null : (String) found.get(0).get("mime_type");
    }

    @Override
    public synchronized int delete(Uri uri, String selection, String[] selectionArgs) {
        List<Map<String, Object>> found = matching(uri, selection, selectionArgs);
        for (Map<String, Object> row : found) {
            rows.remove(row);
            fileOf((Long) row.get(BaseColumns._ID)).delete();
        }
        return found.size();
    }

    /** The app never updates a media row. */
    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // The values are ignored and no row changes, whereas the real provider updates the rows
        // that match.
        return 0;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        long id = rowId(uri);
        synchronized (this) {
            if (id < 0 || matching(uri, null, null).isEmpty()) {
                throw new FileNotFoundException("No media row for " + uri);
            }
        }
        File file = fileOf(id);
        // Any mode other than "w", such as "rw" or "wt", opens the file read-only here, unlike the
        // real provider.
        if ("w".equals(mode)) {
            // The app writes the copied ringtone with "w": create, truncate, write.
            file.getParentFile().mkdirs();
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_CREATE
                    | ParcelFileDescriptor.MODE_TRUNCATE | ParcelFileDescriptor.MODE_WRITE_ONLY);
        }
        if (!file.exists()) {
            throw new FileNotFoundException("No file written for " + uri);
        }
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
    }

    /** Rows of this uri (one row when it ends in an id) that pass the selection. */
    private List<Map<String, Object>> matching(Uri uri, String selection, String[] selectionArgs) {
        long id = rowId(uri);
        String column = null;
        Pattern like = null;
        if (selection != null && !selection.trim().isEmpty()) {
            Matcher m = LIKE_SELECTION.matcher(selection);
            // Only a single "column LIKE ?" with exactly one argument is understood, and any other
            // selection throws IllegalArgumentException; the real provider accepts general SQLite
            // WHERE clauses.
            if (!m.matches() || selectionArgs == null || selectionArgs.length != 1) {
                throw new IllegalArgumentException("Unsupported selection: " + selection);
            }
            column = m.group(1);
            like = likePattern(selectionArgs[0]);
        }
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> row : rows) {
            // Rows are matched only by the trailing id, so every collection uri sees all rows,
            // unlike the real MediaStore, which keeps media types apart by uri.
            if (id >= 0 && !Long.valueOf(id).equals(row.get(BaseColumns._ID))) {
                continue;
            }
            if (like != null) {
                Object value = row.get(column);
                if (value == null || !like.matcher(value.toString()).matches()) {
                    continue;
                }
            }
            found.add(row);
        }
        return found;
    }

    /** SQL LIKE: % any run, _ one character, ASCII case-insensitive, everything else literal. */
    private static Pattern likePattern(String like) {
        StringBuilder regex = new StringBuilder();
        StringBuilder literal = new StringBuilder();
        for (char c : like.toCharArray()) {
            if (c == '%' || c == '_') {
                if (literal.length() > 0) {
                    regex.append(Pattern.quote(literal.toString()));
                    literal.setLength(0);
                }
                regex.append(c == '%' ? ".*" : ".");
            } else {
                literal.append(c);
            }
        }
        if (literal.length() > 0) {
            regex.append(Pattern.quote(literal.toString()));
        }
        return Pattern.compile(regex.toString(),
                Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
    }

    /** Booleans are kept as SQLite keeps them: 1 or 0. */
    private static Object stored(Object value) {
        return value instanceof Boolean ? ((Boolean) value ? 1 : 0) : value;
    }

    /** The id at the end of a single-row uri, or -1 for a collection uri. */
    private static long rowId(Uri uri) {
        String last = uri.getLastPathSegment();
        if (last == null || !last.matches("\\d+")) {
            return -1;
        }
        return Long.parseLong(last);
    }

    private File fileOf(long id) {
        return new File(new File(getContext().getFilesDir(), "mediastore"), String.valueOf(id));
    }
}
