// Stand-in for the host's class: the transform stack of a render; the stand-in draws untransformed.
package com.mojang.blaze3d.matrix;

public class MatrixStack {
}
