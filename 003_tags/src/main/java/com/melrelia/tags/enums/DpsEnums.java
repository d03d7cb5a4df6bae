/*
 * Gathers fixed string tokens, such as separators, boolean words, prefixes and wildcards, each
 * read through getValue.
 */
package com.melrelia.tags.enums;

public enum DpsEnums {

    NEWLINE("^"),
    /**
     * BLANK holds two spaces, not one.
     */
    BLANK("  "),
    TRUE("true"),
    FALSE("false"),
    CLOSE_ALL("AAAA"),
    SPLIT("-"),
    IP("192.168.*"),
    LANEWAY("Laneway:"),
    LANEWAYALL("Laneway*"),
    LOCATIONID("locationId:"),
    LOCATIONIDDEL("locationId*"),
    /**
     * IN and OUT are the strings "0" and "1", not numbers.
     */
    IN("0"),
    OUT("1"),
    ALL("*"),
    COLON(":");

    DpsEnums(String value) {
        this.value = value;
    }

    private final String value;

    public String getValue() {
        return value;
    }
}
