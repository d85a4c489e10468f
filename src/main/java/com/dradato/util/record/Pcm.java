/*
 * Thin recorder subclass passing its pull transport and file straight to AbstractRecorder.
 */
package com.dradato.util.record;

import java.io.File;

final class Pcm extends AbstractRecorder {

	public Pcm(PullTransport pullTransport,File file) {
		super(pullTransport,file);
	}
}
