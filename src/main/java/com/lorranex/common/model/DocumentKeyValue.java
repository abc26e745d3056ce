package com.lorranex.common.model;

import java.util.List;
import java.util.Map;

/**
 * Table content of a document: the column keys in order and a value for each key.
 */
public class DocumentKeyValue {

    /**
     * header fixes the column order, and data holds a value for each key. Both stay null unless
     * they are filled when the answer is parsed.
     */
    private List<String> header;
    private Map<String, String> data;

    public List<String> getHeader() {
        return header;
    }

    public Map<String, String> getData() {
        return data;
    }
}
