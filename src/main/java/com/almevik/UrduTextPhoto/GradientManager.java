/*
 * Builds shaders in random colours over one fixed size: linear from the top-left to the far
 * corner, radial and sweep about the centre. Each call draws two to four fresh colours, spread
 * evenly because no positions are given.
 */
package com.almevik.UrduTextPhoto;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Point;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;

import java.util.Random;

public class GradientManager {
    private Random mRandom = new Random();
    private Point mSize;

    public GradientManager(Context context, Point size) {
        mSize = size;
    }

    public Shader getRandomLinearGradient() {
        return new LinearGradient(0, 0, mSize.x, mSize.y, getRandomColors(), null, Shader.TileMode.MIRROR);
    }

    public Shader getRandomRadialGradient() {
        // For 80×40 the centre is (40, 20) and the radius 40, half the longer side; MIRROR
        // reflects the colours beyond it.
        return new RadialGradient(mSize.x / 2f, mSize.y / 2f, Math.max(mSize.x, mSize.y) / 2f,
                getRandomColors(), null, Shader.TileMode.MIRROR);
    }

    public Shader getRandomSweepGradient() {
        return new SweepGradient(mSize.x / 2f, mSize.y / 2f, getRandomColors(), null);
    }

    // Two to four random colours
    private int[] getRandomColors() {
        int[] colors = new int[2 + mRandom.nextInt(3)];
        for (int i = 0; i < colors.length; i++)
            colors[i] = Color.rgb(mRandom.nextInt(256), mRandom.nextInt(256), mRandom.nextInt(256));
        return colors;
    }
}
