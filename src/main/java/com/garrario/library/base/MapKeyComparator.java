package com.garrario.library.base;

import java.util.Comparator;

/**
 * Orders map keys by their natural (alphabetical) order, as the request sign needs.
 */
public class MapKeyComparator implements Comparator<String> {
    @Override
    public int compare(String str1, String str2) {
        return str1.compareTo(str2);
    }
}
