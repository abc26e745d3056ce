// Stand-in for the MMKV key-value store (the real one works only through a native library that cannot
// load under Robolectric): one file per store id under <files dir>/mmkv, set by initialize(Context).
// Values are kept in memory and written through to the file as an append-only log of changes, which is
// read back on first use and rewritten compactly when it has grown to twice its live size. Numbers and
// booleans read back across the numeric types; a Parcelable is kept as its parcel bytes.
package com.tencent.mmkv;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class MMKV {
    private static final String DEFAULT_ID = "mmkv.default";
    private static final byte OP_PUT = 0, OP_REMOVE = 1, OP_CLEAR = 2;
    private static final byte T_STRING = 0, T_BOOL = 1, T_INT = 2, T_LONG = 3, T_FLOAT = 4, T_BYTES = 5;

    private static File rootDir;
    private static final Map<String, MMKV> instances = new HashMap<>();

    private final File file;
    private final Map<String, Object> values = new LinkedHashMap<>();
    private long liveBytes;

    private MMKV(File file) {
        this.file = file;
        load();
    }

    public static synchronized String initialize(Context context) {
        File dir = new File(context.getFilesDir(), "mmkv");
        if (!dir.equals(rootDir)) instances.clear(); // another app install: its stores start from its own files
        rootDir = dir;
        if (!rootDir.isDirectory() && !rootDir.mkdirs()) throw new IllegalStateException("Cannot create " + rootDir);
        return rootDir.getAbsolutePath();
    }

    public static MMKV defaultMMKV() {
        return mmkvWithID(DEFAULT_ID);
    }

    public static synchronized MMKV mmkvWithID(String mmapID) {
        if (rootDir == null) throw new IllegalStateException("You should Call MMKV.initialize() first.");
        MMKV kv = instances.get(mmapID);
        if (kv == null) {
            kv = new MMKV(new File(rootDir, mmapID.replace('/', '_')));
            instances.put(mmapID, kv);
        }
        return kv;
    }

    public boolean encode(String key, String value) {
        return value == null ? removeValue(key) : put(key, value);
    }

    public boolean encode(String key, boolean value) {
        return put(key, value);
    }

    public boolean encode(String key, int value) {
        return put(key, value);
    }

    public boolean encode(String key, long value) {
        return put(key, value);
    }

    public boolean encode(String key, float value) {
        return put(key, value);
    }

    public boolean encode(String key, Parcelable value) {
        if (value == null) return removeValue(key);
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            return put(key, parcel.marshall());
        } finally {
            parcel.recycle();
        }
    }

    public String decodeString(String key) {
        return decodeString(key, null);
    }

    public synchronized String decodeString(String key, String defaultValue) {
        Object v = values.get(key);
        return v instanceof String ? (String) v : defaultValue;
    }

    public boolean decodeBool(String key) {
        return decodeBool(key, false);
    }

    public synchronized boolean decodeBool(String key, boolean defaultValue) {
        Object v = values.get(key);
        if (v instanceof Boolean) return (Boolean) v;
        if (v instanceof Number) return ((Number) v).longValue() != 0;
        return defaultValue;
    }

    public int decodeInt(String key) {
        return decodeInt(key, 0);
    }

    public synchronized int decodeInt(String key, int defaultValue) {
        Number n = number(values.get(key));
        return n == null ? defaultValue : n.intValue();
    }

    public long decodeLong(String key) {
        return decodeLong(key, 0L);
    }

    public synchronized long decodeLong(String key, long defaultValue) {
        Number n = number(values.get(key));
        return n == null ? defaultValue : n.longValue();
    }

    public float decodeFloat(String key) {
        return decodeFloat(key, 0f);
    }

    public synchronized float decodeFloat(String key, float defaultValue) {
        Number n = number(values.get(key));
        return n == null ? defaultValue : n.floatValue();
    }

    @SuppressWarnings("unchecked")
    public <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass) {
        byte[] bytes;
        synchronized (this) {
            Object v = values.get(key);
            if (!(v instanceof byte[])) return null;
            bytes = (byte[]) v;
        }
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            Parcelable.Creator<T> creator = (Parcelable.Creator<T>) tClass.getField("CREATOR").get(null);
            return creator.createFromParcel(parcel);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(tClass + " has no public CREATOR", e);
        } finally {
            parcel.recycle();
        }
    }

    public synchronized int getValueSize(String key) {
        return size(values.get(key));
    }

    public synchronized boolean containsKey(String key) {
        return values.containsKey(key);
    }

    public synchronized String[] allKeys() {
        return values.keySet().toArray(new String[0]);
    }

    public void removeValueForKey(String key) {
        removeValue(key);
    }

    public synchronized void clearAll() {
        values.clear();
        liveBytes = 0;
        append(OP_CLEAR, "", null);
    }

    /**
     * Gives the log file's actual byte length in this stub; the real MMKV reports the size of its
     * memory-mapped file, which it allocates in whole pages.
     */
    public synchronized long totalSize() {
        return file.length();
    }

    private synchronized boolean put(String key, Object value) {
        Object old = values.put(key, value);
        liveBytes += recordSize(key, value) - (old == null ? 0 : recordSize(key, old));
        return append(OP_PUT, key, value);
    }

    private synchronized boolean removeValue(String key) {
        Object old = values.remove(key);
        if (old == null) return true;
        liveBytes -= recordSize(key, old);
        return append(OP_REMOVE, key, null);
    }

    private static Number number(Object v) {
        if (v instanceof Number) return (Number) v;
        if (v instanceof Boolean) return (Boolean) v ? 1 : 0;
        return null;
    }

    private static int size(Object v) {
        if (v instanceof String) return ((String) v).getBytes(StandardCharsets.UTF_8).length;
        if (v instanceof byte[]) return ((byte[]) v).length;
        if (v instanceof Boolean) return 1;
        if (v instanceof Integer || v instanceof Float) return 4;
        if (v instanceof Long) return 8;
        return 0;
    }

    private static long recordSize(String key, Object value) {
        return 8 + key.length() * 3L + size(value);
    }

    private boolean append(byte op, String key, Object value) {
        if (file.length() > 64 * 1024 && file.length() > 2 * liveBytes) return rewrite();
        try (DataOutputStream out = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(file, true)))) {
            writeRecord(out, op, key, value);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    private boolean rewrite() {
        File tmp = new File(file.getPath() + ".tmp");
        try (DataOutputStream out = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(tmp)))) {
            for (Map.Entry<String, Object> e : values.entrySet()) writeRecord(out, OP_PUT, e.getKey(), e.getValue());
        } catch (IOException e) {
            return false;
        }
        return tmp.renameTo(file);
    }

    private static void writeRecord(DataOutputStream out, byte op, String key, Object value) throws IOException {
        out.writeByte(op);
        if (op == OP_CLEAR) return;
        byte[] k = key.getBytes(StandardCharsets.UTF_8);
        out.writeInt(k.length);
        out.write(k);
        if (op == OP_REMOVE) return;
        if (value instanceof String) {
            byte[] s = ((String) value).getBytes(StandardCharsets.UTF_8);
            out.writeByte(T_STRING);
            out.writeInt(s.length);
            out.write(s);
        } else if (value instanceof Boolean) {
            out.writeByte(T_BOOL);
            out.writeBoolean((Boolean) value);
        } else if (value instanceof Integer) {
            out.writeByte(T_INT);
            out.writeInt((Integer) value);
        } else if (value instanceof Long) {
            out.writeByte(T_LONG);
            out.writeLong((Long) value);
        } else if (value instanceof Float) {
            out.writeByte(T_FLOAT);
            out.writeFloat((Float) value);
        } else {
            byte[] b = (byte[]) value;
            out.writeByte(T_BYTES);
            out.writeInt(b.length);
            out.write(b);
        }
    }

    private void load() {
        if (!file.isFile()) return;
        try (DataInputStream in = new DataInputStream(new BufferedInputStream(new FileInputStream(file)))) {
            while (true) {
                byte op;
                try {
                    op = in.readByte();
                } catch (EOFException end) {
                    break;
                }
                if (op == OP_CLEAR) {
                    values.clear();
                    continue;
                }
                String key = new String(readBytes(in), StandardCharsets.UTF_8);
                if (op == OP_REMOVE) {
                    values.remove(key);
                    continue;
                }
                byte type = in.readByte();
                Object value;
                switch (type) {
                    case T_STRING: value = new String(readBytes(in), StandardCharsets.UTF_8); break;
                    case T_BOOL: value = in.readBoolean(); break;
                    case T_INT: value = in.readInt(); break;
                    case T_LONG: value = in.readLong(); break;
                    case T_FLOAT: value = in.readFloat(); break;
                    default: value = readBytes(in); break;
                }
                values.put(key, value);
            }
        } catch (IOException e) {
            // A record cut short by a crash ends the log; what was read before it stays.
        }
        liveBytes = 0;
        for (Map.Entry<String, Object> e : values.entrySet()) liveBytes += recordSize(e.getKey(), e.getValue());
    }

    private static byte[] readBytes(DataInputStream in) throws IOException {
        byte[] b = new byte[in.readInt()];
        in.readFully(b);
        return b;
    }
}
