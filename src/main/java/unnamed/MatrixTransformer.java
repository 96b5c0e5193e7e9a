package unnamed;

import android.graphics.Matrix;

public interface MatrixTransformer {

	/**
	 * Gives no result back; the matrix passed in is its only input.
	 */
	void transform(Matrix m) ;

}
