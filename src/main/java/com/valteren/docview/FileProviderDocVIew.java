/*
 * Empty FileProvider subclass that adds no behavior of its own.
 */
package com.valteren.docview;

import androidx.core.content.FileProvider;

public class FileProviderDocVIew extends FileProvider {
}
