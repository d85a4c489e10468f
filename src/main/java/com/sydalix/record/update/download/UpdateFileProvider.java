/*
 * Subclasses FileProvider unchanged, inheriting all of its content-URI file sharing.
 */
package com.sydalix.record.update.download;

import androidx.core.content.FileProvider;

public class UpdateFileProvider extends FileProvider {
}
