// Replacement for the GMapsFX class InfoWindow, written from how this program calls it. The served GMapsFX cannot run without the
// Google Maps service, so here it is a plain holder of the window's content.
package com.lynden.gmapsfx.javascript.object;

public class InfoWindow {
	private String content = "";

	public void setContent(String content) {
		this.content = content;
	}

	public String getContent() {
		return content;
	}
}
