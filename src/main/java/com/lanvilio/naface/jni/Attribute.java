/*
 * Integer attribute codes held as plain int constants: boolean and CPU access values occupy 0 to
 * 3, while framebuffer and buffer keys run from 256 to 261.
 */
package com.lanvilio.naface.jni;

public final class Attribute {
  public final static int AttributeFalse = 0;
  public final static int AttributeTrue = 1;
  public final static int AttributeCpuRead = 2;
  public final static int AttributeCpuWrite = 3;
  public final static int AttributeOffscreenFramebuffer = 256;
  public final static int AttributeBufferWidth = 257;
  public final static int AttributeBufferHeight = 258;
  public final static int AttributeBufferDataPtr = 259;
  public final static int AttributeBufferPixelPackDamaged = 260;
  public final static int AttributeBufferYInvert = 261;
}
