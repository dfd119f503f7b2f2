package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;

import org.jetbrains.annotations.NotNull;

public class Projectile implements Motion{
    public double velocityX;
    public double velocityY;
    public int lifetime = 1000;
    public int offsetX;
    public double angle;

    public Projectile() {
        offsetX = Random.Default.nextInt(-800, 800);
        double nextDouble = Random.Default.nextDouble(3.141592653589793d);
        this.angle = nextDouble;
        setVelocityX(getOffsetX() * Math.cos(getAngle()));
        setVelocityY(getOffsetX() * Math.sin(getAngle()));
    }

    @Override
    public void computePosition(float normalizedProgress, long millisPerFrame, @NotNull int[] outCoord) {
        Intrinsics.checkNotNullParameter(outCoord, "outCoord");
        double x2 = getVelocityX();
        double time = millisPerFrame * normalizedProgress / 1000;
        double y = getVelocityY() * time - getLifetime() * 0.5F * (float) Math.pow(time, 2);
        outCoord[0] = (int) (x2 * time);
        outCoord[1] = -(int) y;
    }

    public int getLifetime() {
        return this.lifetime;
    }

    public int getOffsetX() {
        return this.offsetX;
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
