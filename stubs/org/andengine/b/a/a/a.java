// Stand-in for AndEngine's HUD: a scene fixed to the camera, updated, drawn and touched on top of the scene.
package org.andengine.b.a.a;

public class a extends org.andengine.c.b.e {
}
