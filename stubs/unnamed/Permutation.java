// Stand-in for the permutation interface of the bit-sliced cipher code: BitsliceTransform
// implements it as apply, StatePermutation and StatePermutation2 as permute.
package unnamed;

interface Permutation {

    default void apply(byte[] state, byte[] key) {
    }

    default void permute(byte[] a, byte[] b) {
    }
}
