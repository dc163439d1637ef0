/*
 * Gives the last path segment without its final extension; "a.tar.gz" gives "a.tar", and a name
 * whose only dot is first, such as ".hidden", comes back whole.
 */
package com.dorvatia.hfszbbb.util;

import java.io.File;

public class FileNameUtils {

    /** "/a/b/name.png" gives "name". */
    public static String getFileNameWithoutExtension(String path) {
        String name = new File(path).getName();
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }
}
