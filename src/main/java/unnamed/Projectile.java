/*
 * Models a launched particle with a random speed and angle. It turns animation progress into an x,
 * y offset under constant downward gravity.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;

import org.jetbrains.annotations.NotNull;

public class Projectile implements Motion{
    public double velocityX;
    public double velocityY;
    public int gravity = 1000;
    public int speed;
    public double angle;

    public Projectile() {
        // Speed lies in [-800, 800) and angle in [0, π), so sin is never negative. A negative
        // speed therefore sends the particle downward and to the opposite side.
        speed = Random.Default.nextInt(-800, 800);
        this.angle = Random.Default.nextDouble(Math.PI);
        setVelocityX(getSpeed() * Math.cos(getAngle()));
        setVelocityY(getSpeed() * Math.sin(getAngle()));
    }

    @Override
    public void computePosition(float normalizedProgress, long millisPerFrame, @NotNull int[] outCoord) {
        Intrinsics.checkNotNullParameter(outCoord, "outCoord");
        // For example, 1000 ms at progress 0.5 gives t = 0.5 s. With velocityY 400, y = 200 − 125
        // = 75, stored as −75 because screen y grows downward.
        double time = millisPerFrame * normalizedProgress / 1000;
        double y = getVelocityY() * time - getGravity() * 0.5F * (float) Math.pow(time, 2);
        outCoord[0] = (int) (getVelocityX() * time);
        outCoord[1] = -(int) y;
    }

    public int getGravity() {
        return this.gravity;
    }

    public int getSpeed() {
        return this.speed;
    }

    public double getVelocityX() {
        return this.velocityX;
    }

    public void setVelocityX(double velocityX) {
        this.velocityX = velocityX;
    }

    public double getVelocityY() {
        return this.velocityY;
    }

    public void setVelocityY(double velocityY) {
        this.velocityY = velocityY;
    }

    public double getAngle() {
        return this.angle;
    }
}
