package me.dm7.barcodescanner.core;

public final class R {

    public static final class color {

        public static final int viewfinder_border = 0x7f0f008b;
        public static final int viewfinder_laser = 0x7f0f008c;
        public static final int viewfinder_mask = 0x7f0f008d;
    }

    public static final class id {

        public static final int camera_preview = 0x7f11017b;
        public static final int view_finder_view = 0x7f11017c;
    }

    public static final class integer {

        public static final int viewfinder_border_length = 0x7f0c0000;
        public static final int viewfinder_border_length_1 = 0x7f0c000b;
        public static final int viewfinder_border_width = 0x7f0c0001;
        public static final int viewfinder_border_width_1 = 0x7f0c000c;
    }

    public static final class layout {

        public static final int merge_camera_preview_view_finder = 0x7f04005b;
    }

}
