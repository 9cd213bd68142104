// Replacement for the GMapsFX class LatLong, written from how this program calls it. The served GMapsFX cannot run without the
// Google Maps service, so here it is a plain latitude/longitude value.
package com.lynden.gmapsfx.javascript.object;

public class LatLong {
	private final double latitude, longitude;

	public LatLong(double latitude, double longitude) {
		this.latitude = latitude;
		this.longitude = longitude;
	}

	public double getLatitude() {
		return latitude;
	}

	public double getLongitude() {
		return longitude;
	}
}
