/*
 * Mutable holder that bundles two cropper-window Edge values, a primary and a secondary.
 */
package com.dortezo.mountainslockscreen.utill;

import com.edmodo.cropper.cropwindow.edge.Edge;

public class EdgePair {
	public Edge primary, secondary;

	public EdgePair(Edge primary, Edge secondary) {
		super();
		this.primary = primary;
		this.secondary = secondary;
	}
}
