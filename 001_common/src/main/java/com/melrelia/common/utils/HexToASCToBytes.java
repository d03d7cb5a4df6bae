/*
 * Conversions between byte arrays, hex strings and ASCII text.
 */
package com.melrelia.common.utils;

/**
 * Hex strings, ASCII and bytes.
 */
public class HexToASCToBytes {
    public static String ByteArrayToHexString(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            // The mask keeps negative bytes to two digits. For example, -1 becomes "FF" instead of
            // a sign-extended value.
            sb.append(String.format("%02X", b & 0xFF));
        }
        return sb.toString();
    }

    /** "4142" → "AB" */
    public static String convertHexToASC(String hex) {
        StringBuilder sb = new StringBuilder();
        // An odd trailing character is ignored, so "414" gives "A".
        for (int i = 0; i + 1 < hex.length(); i += 2) {
            sb.append((char) Integer.parseInt(hex.substring(i, i + 2), 16));
        }
        return sb.toString();
    }

    public static byte[] hexStringToByteArray(String hex) {
        // Spaces are removed first, so "0A 1B" gives {0x0A, 0x1B}. An odd last digit is dropped,
        // and non-hex text throws NumberFormatException.
        String s = hex.replace(" ", "");
        byte[] bytes = new byte[s.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }
}
