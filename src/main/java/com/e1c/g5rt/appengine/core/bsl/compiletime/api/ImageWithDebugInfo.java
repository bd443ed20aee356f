/*
 * Immutable pair holding a compiled module image together with its debug info provider.
 * ModuleProvider returns lists of these pairs.
 */
package com.e1c.g5rt.appengine.core.bsl.compiletime.api;

import com.e1c.g5rt.xbsl.api.IDebugInfoProvider;
import com.e1c.g5rt.xbsl.engine.image.ModuleImage;

public final class ImageWithDebugInfo {

	private final ModuleImage image;
	private final IDebugInfoProvider debugInfoProvider;

	public ImageWithDebugInfo(ModuleImage image, IDebugInfoProvider debugInfoProvider) {
		this.image = image;
		this.debugInfoProvider = debugInfoProvider;
	}

	public ModuleImage getImage() {
		return image;
	}

	public IDebugInfoProvider getDebugInfoProvider() {
		return debugInfoProvider;
	}
}
