// Stand-in for the com.e1c.g5rt.types module of the BSL application engine, which no registry serves.
package com.e1c.g5rt.types.annotations;

import com.e1c.g5rt.types.G5AnnotationType;
import com.e1c.g5rt.types.base.StdBaseNs;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.G5Annotation;

import java.util.Set;

/** The annotation of a method that takes named parameters. */
public final class NamedParamsG5Annotation extends G5Annotation {

    private static final G5AnnotationType TYPE = new G5AnnotationType() {
        private final QNames qNames = QNames.create(StdBaseNs.STD_ANNOTATIONS, "NamedParams", "ИменованныеПараметры");

        @Override
        public Set<G5AnnotationTarget> getTargets() {
            return Set.of(G5AnnotationTarget.METHOD, G5AnnotationTarget.STATIC_METHOD);
        }

        @Override
        public String getUniqueId() {
            return "#NamedParams";
        }

        @Override
        public QNames getQNames() {
            return qNames;
        }
    };

    public static final NamedParamsG5Annotation INSTANCE = new NamedParamsG5Annotation();

    public static final Set<G5Annotation> NAMED_PARAMS_ANN = Set.of(INSTANCE);

    private NamedParamsG5Annotation() {
    }

    @Override
    public G5AnnotationType getG5Type() {
        return TYPE;
    }
}
