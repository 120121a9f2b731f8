/*
 * Configures the shared six-photo collage screen only through fields inherited from Four, set in
 * an instance initializer, and supplies its own text and sticker listeners. The two slot tables
 * pair up by index: entry k of slotImageIds and entry k of slotCardIds belong to the same slot.
 * Layout n holds slots 6n-5 to 6n. An instance initializer runs after the superclass constructor
 * returns, so these values are seen only by code that runs once construction has finished.
 */
package com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.collage;

import com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.R;

import unnamed.StickerItemView;
import unnamed.TextItemView;

/**
 * Collage editor for six photos: Two's screen with ten layouts of six slots each. Slot i
 * (1..60) sits in layout (i-1)/6+1 and shows photo (i-1)%6.
 */
public class Six extends Four {
    {
        photos = 6;
        layoutId = R.layout.activity_six;
        activityName = "Six";
        collageType = 5;
        // Ten entries, one per layout; with photos = 6 this gives the 60 slots below. For example,
        // slot 14 falls in layout 13/6 + 1 = 3 and shows photo 13 % 6 = 1.
        categoryLayoutIds = new int[]{R.id.six_layout1, R.id.six_layout2, R.id.six_layout3,
                R.id.six_layout4, R.id.six_layout5, R.id.six_layout6, R.id.six_layout7,
                R.id.six_layout8, R.id.six_layout9, R.id.six_layout10};

        // imgN and cardN, N = 1..60
        slotImageIds = new int[]{2131296860, 2131296871, 2131296882, 2131296893, 2131296904, 2131296915,
                2131296917, 2131296918, 2131296919, 2131296861, 2131296862, 2131296863, 2131296864,
                2131296865, 2131296866, 2131296867, 2131296868, 2131296869, 2131296870, 2131296872,
                2131296873, 2131296874, 2131296875, 2131296876, 2131296877, 2131296878, 2131296879,
                2131296880, 2131296881, 2131296883, 2131296884, 2131296885, 2131296886, 2131296887,
                2131296888, 2131296889, 2131296890, 2131296891, 2131296892, 2131296894, 2131296895,
                2131296896, 2131296897, 2131296898, 2131296899, 2131296900, 2131296901, 2131296902,
                2131296903, 2131296905, 2131296906, 2131296907, 2131296908, 2131296909, 2131296910,
                2131296911, 2131296912, 2131296913, 2131296914, 2131296916};
        // Must keep the same length (60) and order as slotImageIds, since both are indexed by the
        // same slot number.
        slotCardIds = new int[]{2131296425, 2131296436, 2131296447, 2131296458, 2131296469, 2131296480,
                2131296482, 2131296483, 2131296484, 2131296426, 2131296427, 2131296428, 2131296429,
                2131296430, 2131296431, 2131296432, 2131296433, 2131296434, 2131296435, 2131296437,
                2131296438, 2131296439, 2131296440, 2131296441, 2131296442, 2131296443, 2131296444,
                2131296445, 2131296446, 2131296448, 2131296449, 2131296450, 2131296451, 2131296452,
                2131296453, 2131296454, 2131296455, 2131296456, 2131296457, 2131296459, 2131296460,
                2131296461, 2131296462, 2131296463, 2131296464, 2131296465, 2131296466, 2131296467,
                2131296468, 2131296470, 2131296471, 2131296472, 2131296473, 2131296474, 2131296475,
                2131296476, 2131296477, 2131296478, 2131296479, 2131296481};
    }

    /**
     * Each call builds a new listener bound to this screen and the given text view.
     */
    @Override
    TextItemView.OperationListener textListener(TextItemView view) {
        return new Six$2(this, view);
    }

    /**
     * Each call builds a new listener bound to this screen and the given sticker view.
     */
    @Override
    StickerItemView.OperationListener stickerListener(StickerItemView view) {
        return new Six$3(this, view);
    }
}
