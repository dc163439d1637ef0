package com.dorvatia.hfszbbb.util;

import com.dorvatia.hfszbbb.bean.ColorBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The colour palettes of the drawing screen.
 */
public class MarkDownUtil {

    private static final int[] COLORS = {
            0xFF000000, 0xFFFFFFFF, 0xFFF44336, 0xFFFF9800, 0xFFFFEB3B, 0xFF4CAF50,
            0xFF00BCD4, 0xFF2196F3, 0xFF3F51B5, 0xFF9C27B0, 0xFFE91E63, 0xFF795548
    };

    /** A new list per call, the first colour (black, the default brush) chosen. */
    public static ArrayList<ColorBean> getColorsData() {
        ArrayList<ColorBean> list = new ArrayList<>();
        for (int i = 0; i < COLORS.length; i++) {
            list.add(new ColorBean(COLORS[i], i == 0));
        }
        return list;
    }

    /**
     * A new mutable list. Slot 0 is the custom colour swatch that opens the picker (black, the
     * default brush, until a colour is picked); the palette follows it.
     */
    public static List<Integer> getDrawViewColorsData() {
        List<Integer> list = new ArrayList<>();
        list.add(COLORS[0]);
        for (int color : COLORS) {
            list.add(color);
        }
        return list;
    }
}
