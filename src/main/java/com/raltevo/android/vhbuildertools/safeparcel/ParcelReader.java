/*
 * Every method except assertFieldSize hands its arguments unchanged to a SafeParcelReader method
 * and returns that result, so the checks and exceptions are the library's own. The reading state
 * lives in the Parcel's data position, which each reader moves forward. Calls must therefore
 * follow the layout: one header read first with its end kept, then the field reads, then one end
 * check with that end. Some names are overloaded, and the argument count alone picks the role:
 * validateObjectHeader and validateHeader read a header with one argument and check the end with
 * two.
 */
package com.raltevo.android.vhbuildertools.safeparcel;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

/**
 * Play services' {@link SafeParcelReader} under the names the decompiled creators use.
 *
 * <p>A safe-parcelled object is a header int (magic 0x4F45 in the low 16 bits, size above or in the next int)
 * followed by fields, each an int header (field id in the low 16 bits) and its payload. The creators call the
 * object-header readers ({@code readHeader}, {@code validateObjectHeader}, {@code readObjectHeader}...) to get the
 * end position, read field headers with {@code parcel.readInt()}, read each field with the typed readers, and close
 * with one of the end checks ({@code ensureAtEnd}, {@code validateHeader}, {@code checkAtEnd}...). Several names
 * stand for the same reader because different creators were renamed apart; each delegates to the real one.
 */
public class ParcelReader {

    /**
     * Only static methods follow, so no instance is needed, and the protected constructor is
     * reachable only from this package and from subclasses.
     */
    protected ParcelReader() {
    }

    // ---- object header: returns the end position of the object ----

    public static int readHeader(Parcel parcel) {
        // Reads the object header and returns the end position; keep it for the end check after
        // the last field.
        return SafeParcelReader.validateObjectHeader(parcel);
    }

    public static int validateObjectHeader(Parcel parcel) {
        // The end counts from after the size: a header at position 100, with its size in the next
        // int and 40 bytes of fields, gives 108 + 40 = 148.
        return SafeParcelReader.validateObjectHeader(parcel);
    }

    public static int readObjectHeader(Parcel parcel) {
        return SafeParcelReader.validateObjectHeader(parcel);
    }

    public static int beginObjectHeader(Parcel parcel) {
        return SafeParcelReader.validateObjectHeader(parcel);
    }

    public static int validateHeader(Parcel parcel) {
        return SafeParcelReader.validateObjectHeader(parcel);
    }

    public static int readObjectEnd(Parcel parcel) {
        // Despite its name, this reads the header and returns the end, like the readers above.
        return SafeParcelReader.validateObjectHeader(parcel);
    }

    // ---- end of object: throws if the parcel is not exactly at end ----

    public static void ensureAtEnd(Parcel parcel, int end) {
        // Throws ParseException unless the data position equals end, for example when end is 148
        // but reading stopped at 144.
        SafeParcelReader.ensureAtEnd(parcel, end);
    }

    public static void validateObjectHeader(Parcel parcel, int end) {
        // With an end argument this overload is the end check, not the header reader of the same
        // name.
        SafeParcelReader.ensureAtEnd(parcel, end);
    }

    public static void validateHeader(Parcel parcel, int end) {
        SafeParcelReader.ensureAtEnd(parcel, end);
    }

    public static void finishObjectHeader(Parcel parcel, int end) {
        // finishObjectHeader, finishObject and checkAtEnd are the same end check under other
        // names.
        SafeParcelReader.ensureAtEnd(parcel, end);
    }

    public static void finishObject(Parcel parcel, int end) {
        SafeParcelReader.ensureAtEnd(parcel, end);
    }

    public static void checkAtEnd(Parcel parcel, int end) {
        SafeParcelReader.ensureAtEnd(parcel, end);
    }

    // ---- field headers ----

    public static void skipUnknownField(Parcel parcel, int header) {
        // Moves the data position past a field this creator does not handle, by the size in its
        // header, so the field loop can go on.
        SafeParcelReader.skipUnknownField(parcel, header);
    }

    public static void skipField(Parcel parcel, int header) {
        SafeParcelReader.skipUnknownField(parcel, header);
    }

    public static int readSize(Parcel parcel, int header) {
        // Returns the payload's byte count: the header's high 16 bits, or the next int when those
        // bits are 0xFFFF. In that case this consumes the int, so call it once per field.
        return SafeParcelReader.readSize(parcel, header);
    }

    /** Reads the field's size and throws a ParseException unless it is {@code expected} bytes. */
    public static void assertFieldSize(Parcel parcel, int header, int expected) {
        // After readSize the position is at the payload, because any separate size int has already
        // been read.
        int size = SafeParcelReader.readSize(parcel, header);
        // Example: header 0x00040002 gives size 4, so with expected 8 this throws "Expected size 8
        // got 4 (0x4)".
        if (size != expected) {
            String hex = Integer.toHexString(size);
            throw new SafeParcelReader.ParseException("Expected size " + expected + " got " + size + " (0x" + hex
                    + ")", parcel);
        }
    }

    // ---- primitives ----

    public static int readInt(Parcel parcel, int header) {
        // Each primitive reader checks the field size against the type's width and throws
        // ParseException on a mismatch; the width is 4 bytes here and 8 for long and double.
        return SafeParcelReader.readInt(parcel, header);
    }

    public static int readIntField(Parcel parcel, int header) {
        return SafeParcelReader.readInt(parcel, header);
    }

    public static long readLong(Parcel parcel, int header) {
        return SafeParcelReader.readLong(parcel, header);
    }

    public static long readLongField(Parcel parcel, int header) {
        return SafeParcelReader.readLong(parcel, header);
    }

    public static boolean readBoolean(Parcel parcel, int header) {
        // The boolean is stored as an int, and any nonzero value reads as true.
        return SafeParcelReader.readBoolean(parcel, header);
    }

    public static boolean readBooleanField(Parcel parcel, int header) {
        return SafeParcelReader.readBoolean(parcel, header);
    }

    public static byte readByte(Parcel parcel, int header) {
        return SafeParcelReader.readByte(parcel, header);
    }

    public static float readFloat(Parcel parcel, int header) {
        return SafeParcelReader.readFloat(parcel, header);
    }

    public static double readDouble(Parcel parcel, int header) {
        return SafeParcelReader.readDouble(parcel, header);
    }

    public static Integer readIntegerObject(Parcel parcel, int header) {
        // The object readers return null for a zero-size field; otherwise they read like their
        // primitive forms.
        return SafeParcelReader.readIntegerObject(parcel, header);
    }

    public static Long readLongObject(Parcel parcel, int header) {
        return SafeParcelReader.readLongObject(parcel, header);
    }

    public static Float readFloatObject(Parcel parcel, int header) {
        return SafeParcelReader.readFloatObject(parcel, header);
    }

    public static Double readDoubleObject(Parcel parcel, int header) {
        return SafeParcelReader.readDoubleObject(parcel, header);
    }

    // ---- strings, arrays, bundles, binders ----

    public static String readString(Parcel parcel, int header) {
        // Returns null for a zero-size field; otherwise reads the string and leaves the position
        // at the field's end.
        return SafeParcelReader.createString(parcel, header);
    }

    public static String createString(Parcel parcel, int header) {
        return SafeParcelReader.createString(parcel, header);
    }

    public static String readStringField(Parcel parcel, int header) {
        return SafeParcelReader.createString(parcel, header);
    }

    public static String[] createStringArray(Parcel parcel, int header) {
        // The arrays, lists and bundles below likewise give null for a zero-size field.
        return SafeParcelReader.createStringArray(parcel, header);
    }

    public static String[] readStringArray(Parcel parcel, int header) {
        return SafeParcelReader.createStringArray(parcel, header);
    }

    public static ArrayList<String> readStringList(Parcel parcel, int header) {
        return SafeParcelReader.createStringList(parcel, header);
    }

    public static ArrayList<Integer> readIntegerList(Parcel parcel, int header) {
        return SafeParcelReader.createIntegerList(parcel, header);
    }

    public static byte[] createByteArray(Parcel parcel, int header) {
        return SafeParcelReader.createByteArray(parcel, header);
    }

    public static byte[] readByteArray(Parcel parcel, int header) {
        return SafeParcelReader.createByteArray(parcel, header);
    }

    public static int[] createIntArray(Parcel parcel, int header) {
        return SafeParcelReader.createIntArray(parcel, header);
    }

    public static Bundle createBundle(Parcel parcel, int header) {
        return SafeParcelReader.createBundle(parcel, header);
    }

    public static Bundle readBundle(Parcel parcel, int header) {
        return SafeParcelReader.createBundle(parcel, header);
    }

    public static IBinder readIBinder(Parcel parcel, int header) {
        return SafeParcelReader.readIBinder(parcel, header);
    }

    public static IBinder readBinder(Parcel parcel, int header) {
        return SafeParcelReader.readIBinder(parcel, header);
    }

    // ---- nested parcelables ----

    public static <T extends Parcelable> T createParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        // creator builds the nested object from the payload; a zero-size field gives null without
        // calling it.
        return SafeParcelReader.createParcelable(parcel, header, creator);
    }

    public static <T extends Parcelable> T readParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return SafeParcelReader.createParcelable(parcel, header, creator);
    }

    public static <T extends Parcelable> T readParcelableField(Parcel parcel, int header,
            Parcelable.Creator<T> creator) {
        return SafeParcelReader.createParcelable(parcel, header, creator);
    }

    public static <T> ArrayList<T> createTypedList(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        // Builds the list with creator for each element, and zero size gives null; the three names
        // below share this reader.
        return SafeParcelReader.createTypedList(parcel, header, creator);
    }

    public static <T> ArrayList<T> createTypedArrayList(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return SafeParcelReader.createTypedList(parcel, header, creator);
    }

    public static <T> ArrayList<T> readTypedList(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return SafeParcelReader.createTypedList(parcel, header, creator);
    }

    public static <T> ArrayList<T> readTypedListField(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return SafeParcelReader.createTypedList(parcel, header, creator);
    }

    public static <T> T[] createTypedArray(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        // Works like the list readers but returns an array; readTypedArray and
        // createParcelableArray are this reader too.
        return SafeParcelReader.createTypedArray(parcel, header, creator);
    }

    public static <T> T[] readTypedArray(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return SafeParcelReader.createTypedArray(parcel, header, creator);
    }

    public static <T> T[] createParcelableArray(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return SafeParcelReader.createTypedArray(parcel, header, creator);
    }
}
