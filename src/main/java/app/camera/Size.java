/*
 * Immutable width-by-height pair. It can be scaled to a target by aspect ratio, is ordered by
 * area, and is equal to another Size only when both dimensions match.
 */
package app.camera;

public final class Size implements Comparable<Size> {
    public final int height;
    public final int width;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public final Size scaleToFit(Size size) {
        // Compares aspect ratios by cross-multiplying. For example, 4x3 against 800x800 gives 3200
        // > 2400, so the second branch returns 1066x800, with integer division truncating 1066.67.
        if (this.width * size.height <= size.width * this.height) {
            return new Size(size.width, (this.height * size.width) / this.width);
        }
        return new Size((this.width * size.height) / this.height, size.height);
    }

    public final Size scaleToCover(Size size) {
        // The test is reversed from scaleToFit. For 4x3 against 800x800, 3200 >= 2400 takes the
        // first branch and returns 800x600.
        if (this.width * size.height >= size.width * this.height) {
            return new Size(size.width, (this.height * size.width) / this.width);
        }
        return new Size((this.width * size.height) / this.height, size.height);
    }

    @Override // java.lang.Comparable
    public final int compareTo(Size size) {
        // Sizes with equal areas, such as 2x6 and 3x4, compare as 0 even though equals treats them
        // as different.
        int area = this.width * this.height;
        int otherArea = size.width * size.height;
        if (otherArea < area) {
            return 1;
        }
        return otherArea > area ? -1 : 0;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || Size.class != obj.getClass()) {
            return false;
        }
        Size size = (Size) obj;
        return this.width == size.width && this.height == size.height;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Width is weighted by 31 so that swapped dimensions, such as 2x3 and 3x2, usually hash
        // differently.
        return (this.width * 31) + this.height;
    }

    @Override // java.lang.Object
    public final String toString() {
        return this.width + "x" + this.height;
    }
}
