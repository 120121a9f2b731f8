/*
 * Holds process-wide mutable state as public static fields that any screen reads and writes
 * directly. Values start as 0, false or null and last until they are reassigned or the process
 * ends. Nothing here copies, resets or synchronizes them, and none is volatile, so the shown code
 * gives no guarantee for use from other threads. A write through Const is seen through this name
 * and the reverse, since both name the same fields.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;

import java.util.ArrayList;

/**
 * The static state the screens hand photos and modes through (also reached as {@link Const}).
 */
public class EditorState {
    // Photo
    public static Bitmap currentBitmap = null;

    // Crop and Cropfr hand-off
    public static Uri imageUri = null;
    /**
     * All int fields start at 0, so a reader cannot tell an unset value from an explicit 0.
     */
    public static int returnTarget = 0;
    public static int editMode = 0;
    public static Bitmap primaryBitmap = null;
    public static int isFrameMakeMode = 0;
    public static Bitmap singleEditedBitmap = null;
    public static int imageLoaded = 0;
    public static int mode = 0;
    public static int navigationFlag = 0;
    public static int edit_state = 0;
    public static int cropApplied = 0;
    public static int crop_status = 0;

    // Tool routing
    public static int targetMode = 0;
    public static int cutMode = 0;
    public static int rotationIndex = 0;
    public static int echoMode = 0;
    public static int resumeState = 0;
    public static int bitmapUpdated = 0;
    public static int imageHeight = 0;
    public static int targetHeight = 0;
    public static int pickerMode = 0;
    public static int cropRequested = 0;
    public static int editStep = 0;
    public static boolean isEditing = false;
    public static boolean isDrawing = false;
    public static boolean editPending = false;

    // Text dialogs
    public static int currentTab = 0;
    public static int selectedTab = 0;
    public static int collageType = 0;

    // Collage
    public static ArrayList<String> selectedPaths = null;
    /**
     * Starts as an empty list rather than null. As a static field, it keeps every bitmap added to
     * it reachable until that bitmap is removed.
     */
    public static ArrayList<Bitmap> bitmaps = new ArrayList<>();
    public static BitmapDrawable backgroundDrawable = null;
    /**
     * Like the other static Bitmap fields, it keeps any bitmap assigned to it reachable until the
     * field is set to another value or null.
     */
    public static Bitmap canvasSnapshot = null;
    public static Bitmap canvasBitmap = null;
    public static Bitmap lastSavedFile = null;
    public static Bitmap tempBitmap = null;
    public static Bitmap currentImage = null;
    public static int dialogMode = 0;
    public static int backgroundPickerState = 0;
    public static int backgroundPickerMode = 0;
    public static int backgroundIndex = 0;
    public static int backgroundMode = 0;
    public static int backgroundType = 0;

    // Frame editor and ColorsView
    public static Bitmap savedBackground = null;
    public static int frameMode = 0;
    public static int framesMode = 0;
    public static Bitmap sourceBitmap = null;
    public static Bitmap stickerBitmap = null;
    public static Bitmap cachedBitmap = null;
    public static Bitmap backBitmap = null;
    public static boolean keepSelection = false;
    public static boolean togglePanels = false;
    public static int nav = 0;
    public static int overlayDialogOpen = 0;
    public static int borderDialogOpen = 0;
    public static int bgDialogOpen = 0;
    public static int addPhotoDialogOpen = 0;
    public static int fxDialogOpen = 0;
    public static int effectDialogOpen = 0;
    /**
     * A separate field from cachedBitmap: assigning one does not change the other.
     */
    public static Bitmap cachedBitmapCopy = null;
    public static boolean backPressed = false;
    public static boolean exitRequested = false;
    public static int stickerIndex = 0;
    public static boolean editorClosed = false;
    public static boolean backgroundsOpened = false;
    public static int backgroundDialogOpen = 0;
    public static int backgroundSource = 0;
    public static int saveMode = 0;

    // Home, Main, coloreffect
    public static int photoIndex = 0;
    public static int photoSlot = 0;
    public static int galleryMode = 0;
    public static int pickMode = 0;
    public static int effectMode = 0;
    public static int tabState = 0;
}
