/*
 * Holds type names as plain strings for primitives, their wrapper classes, String, Date and
 * LocalDateTime. Each is a simple name with no package prefix.
 */
package com.melrelia.common.constant;

//数据类型常量
public class TypeConstants {
    //byte
    public final static String BYTE_TYPE = "byte";
    /**
     * Wrapper names are capitalised simple class names, so a qualified name such as java.lang.Byte
     * would not equal this string.
     */
    public final static String BYTE_WRAPPER_TYPE = "Byte";
    //short
    public final static String SHORT_TYPE = "short";
    public final static String SHORT_WRAPPER_TYPE = "Short";
    //int
    public final static String INT_TYPE = "int";
    /**
     * Integer and Character differ from their primitive names by more than capitalisation, unlike
     * the other wrappers.
     */
    public final static String INTEGER_WRAPPER_TYPE = "Integer";
    //long
    public final static String LONG_TYPE = "long";
    public final static String LONG_WRAPPER_TYPE = "Long";
    //float
    public final static String FLOAT_TYPE = "float";
    public final static String FLOAT_WRAPPER_TYPE = "Float";
    //double
    public final static String DOUBLE_TYPE = "double";
    public final static String DOUBLE_WRAPPER_TYPE = "Double";
    //char
    public final static String CHAR_TYPE = "char";
    public final static String CHARACTER_WRAPPER_TYPE = "Character";
    //boolean
    public final static String BOOLEAN_TYPE = "boolean";
    public final static String BOOLEAN_WRAPPER_TYPE = "Boolean";
    //String
    public final static String STRING_TYPE = "String";
    // Date
    public final static String DATE_TYPE = "Date";
    /**
     * Only the simple name is kept, so it cannot tell java.time.LocalDateTime from another class
     * with the same simple name.
     */
    public final static String LOCAL_DATETIME_TYPE = "LocalDateTime";

}
