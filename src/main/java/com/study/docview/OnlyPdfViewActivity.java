/*
 * Activity with no members, so it draws no content of its own.
 */
package com.study.docview;

import androidx.appcompat.app.AppCompatActivity;

public class OnlyPdfViewActivity extends AppCompatActivity {

}
