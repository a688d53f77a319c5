/*
 * Simulates one falling sprite: it picks a weighted-random resource, derives speed, direction,
 * spin and acceleration from that resource's property, and moves by elapsed wall-clock time on
 * each update. Callers set the shared screen size first, then call update and draw each frame with
 * the same resource list and total birth rate. A particle that leaves the screen is recycled in
 * place with a new resource above the top edge. The matrix is rebuilt after every move, so draw
 * only paints the bitmap with it.
 */
package com.naver.whale.fallenparticle;

import android.graphics.Canvas;
import android.graphics.Matrix;

import androidx.annotation.NonNull;

import java.util.List;
import java.util.Random;

class Particle {
    /**
     * Shared by all particles; zero until setScreenSize, and while either is zero draw, respawn
     * and recycle do nothing.
     */
    public static int screenWidth;
    public static int screenHeight;

    public static Random random = new Random();

    public float speed;
    public float direction;
    public float acceleration = 0;
    public float spinSpeed;
    public float spinAngle;

    /**
     * -1 marks no update yet, so the next update measures zero elapsed time.
     */
    public long lastUpdateTime = -1;
    public ParticleResource resource;

    public Matrix matrix;
    public boolean hasSpin;

    public float offsetX;
    public float offsetY;
    public float scale;
    public float scaledWidth;
    public float scaledHeight;
    public float positionX;
    public float positionY;

    public Particle(@NonNull List<ParticleResource> resourceList, float totalBirthRate) {
        resource = pickResource(resourceList, totalBirthRate);
        matrix = new Matrix();
        positionX = 0;
        positionY = 0;

        applyProperty(resource.getProperty());

        offsetX = resource.getWidth() / 2.f * -1;
        offsetY = resource.getHeight() / 2.f * -1;
        scale = resource.getScale();
        scaledWidth = resource.getWidth() * scale;
        scaledHeight = resource.getHeight() * scale;
    }

    public static void setScreenSize(int width, int height) {
        // Non-positive values are ignored, keeping the previous size.
        if (width > 0) screenWidth = width;
        if (height > 0) screenHeight = height;
    }

    public void clearResource() {
        resource = null;
    }

    public void draw(Canvas canvas, @NonNull List<ParticleResource> resourceList) {
        if (screenHeight > 0 && screenWidth > 0) {
            canvas.drawBitmap(resource.getBitmap(), matrix, null);
        }
    }

    /**
     * Weighted choice: a random point in [0, totalBirthRate) is reduced by each birthRate in order
     * until it reaches zero. With cherry weights 0.5 then fifteen 0.3 (total 5.0), a point of 0.4
     * picks the first and 0.7 the second. If the loop finishes without reaching zero, the first
     * resource is returned.
     */
    public final ParticleResource pickResource(List<ParticleResource> resourceList, float totalBirthRate) {
        float rand = random.nextFloat();
        float rate = rand * totalBirthRate;
        for (ParticleResource resource : resourceList) {
            rate -= resource.getProperty().birthRate;
            if (rate <= 0) return resource;
        }
        return resourceList.get(0);
    }

    /**
     * Uniform in [start - range, start + range); for example start 175, range 25 gives [150, 200).
     * randomFloat and randomInt use the same formula, randomInt truncating toward zero.
     */
    public final double randomDouble(double start, double range) {
        return random.nextFloat() * range * 2.0 + start - range;
    }

    public final float randomFloat(float start, float range) {
        return random.nextFloat() * range * 2.0f + start - range;
    }

    public final int randomInt(int start, int range) {
        float floatRange = range;
        return (int) (random.nextFloat() * floatRange * 2.0f + start - floatRange);
    }

    /**
     * Compares the particle's center, padded by half its scaled size, with the left, right and
     * bottom edges; there is no check above the top, so particles placed there by recycle keep
     * falling in.
     */
    public final boolean isOffScreen() {
        return (positionX - scaledWidth / 2.f > screenWidth) ||
                (positionX + scaledWidth / 2.f < 0) ||
                (positionY - scaledHeight / 2.f > screenHeight);
    }

    public final void updatePosition() {
        // Elapsed seconds; speed grows by acceleration per second, then position moves by speed
        // along direction. Example: speed 175, direction pi/2, 16 ms moves about 2.8 pixels down.
        float timeDelta = (System.currentTimeMillis() - lastUpdateTime) / 1000.0f;
        speed += acceleration * timeDelta;

        double deltaX = speed * Math.cos(direction);
        double deltaY = speed * Math.sin(direction);
        positionX += (float) (deltaX * timeDelta);
        positionY += (float) (deltaY * timeDelta);

        if (hasSpin) spinAngle += spinSpeed * timeDelta;
        updateMatrix();
    }

    public void update(@NonNull List<ParticleResource> resourceList, float totalBirthRate) {
        // On the first update after creation or respawn the elapsed time is zero, so the particle
        // does not jump.
        if (lastUpdateTime == -1) {
            lastUpdateTime = System.currentTimeMillis();
        }

        if (isOffScreen()) {
            recycle(resourceList, totalBirthRate);
        } else {
            updatePosition();
        }
        // Set after both branches so the next delta is measured from now.
        lastUpdateTime = System.currentTimeMillis();
    }

    public void respawn() {
        if (screenHeight <= 0 || screenWidth <= 0) return;
        // Places the particle anywhere on screen; the matrix stays reset until the next update
        // rebuilds it.
        positionX = random.nextInt(screenWidth);
        positionY = random.nextInt(screenHeight);

        spinAngle = 0;
        lastUpdateTime = -1;
        matrix.reset();
    }

    public final void recycle(@NonNull List<ParticleResource> resourceList, float totalBirthRate) {
        if (screenHeight <= 0 || screenWidth <= 0) return;
        resource = pickResource(resourceList, totalBirthRate);
        applyProperty(resource.getProperty());
        offsetX = resource.getWidth() / 2.f * -1;
        offsetY = resource.getHeight() / 2.f * -1;
        scale = resource.getScale();
        scaledWidth = resource.getWidth() * scale;
        scaledHeight = resource.getHeight() * scale;
        // Places x in the left third with chance 0.38, the middle with 0.24 and the right with
        // 0.38. Example: width 1080 gives partition 360, so x lands in [0, 360), [360, 720) or
        // [720, 1080).
        int partition = screenWidth / 3;
        positionX = random.nextInt(partition);
        float rand = random.nextFloat();
        if (rand < 0.38f) {
            positionX = positionX;
        } else if (rand < 0.62f) {
            positionX = positionX + partition;
        } else {
            positionX = positionX + partition * 2;
        }
        // Between about -600 and 0, above the top edge, so the particle enters from above.
        positionY = randomInt(-300, 300);
        updateMatrix();
    }

    /**
     * Shifting by minus half the bitmap size first centers it on the origin, so scaling and
     * rotation happen around its middle; positionX and positionY therefore name the center.
     */
    public final void updateMatrix() {
        matrix.reset();
        matrix.setTranslate(offsetX, offsetY);
        matrix.postScale(scale, scale);
        if (hasSpin) {
            matrix.postRotate(spinAngle);
        }
        matrix.postTranslate(positionX, positionY);
    }

    /**
     * Spin values are degrees, as postRotate takes them, and rotation is on only when the base
     * spin is nonzero, whatever spinRange is. Direction is converted to radians and shifted by
     * -pi/2, so longitude 180 with range 45 gives angles from pi/4 to 3pi/4: downward with
     * sideways drift.
     */
    public final void applyProperty(@NonNull ParticleProperty property) {
        speed = randomFloat(property.velocity, property.velocityRange);
        hasSpin = property.spin != 0;
        spinAngle = 0;
        spinSpeed = randomFloat(property.spin, property.spinRange);
        direction = (float) (randomDouble(
                Math.toRadians(property.emissionLongitude),
                Math.toRadians(property.emissionRange)) - Math.PI / 2.0);
        acceleration = property.acceleration;
    }

}
