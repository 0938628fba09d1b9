/* Stand-in for Minecraft 1.12.2 (host, see README): 2D gradient noise summed over octaves, about -1..1. */
package net.minecraft.world.gen;

import java.util.Random;

public class NoiseGeneratorPerlin {
    private final int[][] perms;

    public NoiseGeneratorPerlin(Random rand, int octaves) {
        perms = new int[octaves][512];
        for (int[] p : perms) {
            for (int i = 0; i < 256; i++) p[i] = i;
            for (int i = 255; i > 0; i--) {
                int j = rand.nextInt(i + 1), t = p[i];
                p[i] = p[j];
                p[j] = t;
            }
            System.arraycopy(p, 0, p, 256, 256);
        }
    }

    /** getValue: octave i has frequency 2^i and amplitude 2^-i, normalised by the amplitudes' sum. */
    public double func_151601_a(double x, double z) {
        // The result is normalised to about -1..1, with frequency rising per octave, while
        // Minecraft sums simplex octaves that fall in frequency and grow in amplitude,
        // unnormalised.
        double sum = 0, amplitude = 1, total = 0;
        for (int[] p : perms) {
            sum += amplitude * noise(p, x / amplitude, z / amplitude);
            total += amplitude;
            amplitude /= 2;
        }
        return sum / total;
    }

    private static double noise(int[] p, double x, double z) {
        int xi = (int) Math.floor(x), zi = (int) Math.floor(z);
        double xf = x - xi, zf = z - zi, u = fade(xf), v = fade(zf);
        xi &= 255;
        zi &= 255;
        double a = lerp(u, grad(p[p[xi] + zi], xf, zf), grad(p[p[xi + 1] + zi], xf - 1, zf));
        double b = lerp(u, grad(p[p[xi] + zi + 1], xf, zf - 1), grad(p[p[xi + 1] + zi + 1], xf - 1, zf - 1));
        return lerp(v, a, b);
    }

    private static double fade(double t) { return t * t * t * (t * (t * 6 - 15) + 10); }

    private static double lerp(double t, double a, double b) { return a + t * (b - a); }

    private static double grad(int hash, double x, double z) {
        switch (hash & 3) {
            case 0: return x + z;
            case 1: return -x + z;
            case 2: return x - z;
            default: return -x - z;
        }
    }
}
