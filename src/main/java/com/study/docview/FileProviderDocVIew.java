/*
 * Subclasses FileProvider without adding members, inheriting all behavior unchanged.
 */
package com.study.docview;

import androidx.core.content.FileProvider;

public class FileProviderDocVIew extends FileProvider {

}
