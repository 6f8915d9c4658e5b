package app.idgen;

import androidx.datastore.preferences.protobuf.t0_2;

import app.core.ConfigurationProcessor;

import java.util.Date;
import java.util.HashMap;

public final class UniqueIdGenerator {
    // Alfabeto usado na codificação dos identificadores
    public static final char[] ALPHABET;

    static {
        int seed = ConfigurationProcessor.getSeed();
        ALPHABET = ConfigurationProcessor.decodeText(71, 5,
                seed * 2 % seed == 0 ?
                        "" : ConfigurationProcessor.decodeText(96, 32, "")).toCharArray();
    }

    public static final int ALPHABET_LENGTH = ALPHABET.length;
    
    // Mapa para converter caracteres em valores numéricos
    public static final HashMap<Character, Integer> charIndexes = new HashMap<>(ALPHABET_LENGTH);
    
    // Inicializa o mapa de índices
    static {
        for (int i = 0; i < ALPHABET_LENGTH; i++) {
            charIndexes.put(ALPHABET[i], i);
        }
    }

    /**
     * Codifica um número no formato Base-N.
     * @param number Número a ser codificado
     * @return String codificada
     */
    public static String encode(long number) {
        StringBuilder sb = new StringBuilder();
        do {
            sb.insert(0, ALPHABET[(int) (number % ALPHABET_LENGTH)]);
            number /= ALPHABET_LENGTH;
        } while (number > 0);
        return sb.toString();
    }

    /**
     * Gera um identificador a partir do horário atual; dentro do mesmo
     * milissegundo acrescenta um contador codificado.
     * @return Identificador gerado
     */
    public static String nextId() {
        String currentTimeId = encode(new Date().getTime());
        if (currentTimeId.equals(lastTimeId)) {
        	return t0_2.c(currentTimeId, "").append(encode(counter++)).toString();
        } else {
        	counter = 0;
        	lastTimeId = currentTimeId;
        	return lastTimeId;
        }
    }
    
    public static int counter = 0;
    public static String lastTimeId;
}
