package com.quadaNix.ocr;

import android.app.Activity;

/**
 * The OCR scan host that UniOCRModule's gotoActivityScan opens with the extra gotoOCRParams (request
 * INTENT_REQUEST_CODE_GOTO_OCR, answer under INTENT_RESULT_GOTO_OCR). Nothing calls
 * gotoActivityScan and the tree holds nothing more of this screen, so it has no work of its own.
 */
public class UniOCRActivity extends Activity {
}
